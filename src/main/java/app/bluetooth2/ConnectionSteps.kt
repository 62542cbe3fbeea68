package app.bluetooth2

import android.bluetooth.BluetoothDevice
import app.ble.buffer.GattClient
import app.ble.uuid.ServiceUuids.AuthorizationUuids
import app.bluetooth.scan.ScanClient
import app.chargepoint.model.ScanTargetOption
import app.chargepoint.usecase.BluetoothDevices
import app.chargepoint.usecase.ConnectionState.ConnectionStatus
import app.chargepoint.usecase.CpConnection.State
import app.core.util.Required
import app.util.Optional
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/*
 * The steps BluetoothCpConnection chains: a device found by its scan is connected, the connected
 * (paired) device is authorized with the BLE token, and the result sets the connection state.
 */

class DiscoveredDevicesObserver(private val connection: BluetoothCpConnection) : Consumer<Map<String, BluetoothDevice>> {
    override fun accept(devices: Map<String, BluetoothDevice>) = connection.log("discoveredDevices: ${devices.keys}")
}

object DiscoveredDevicesFilter : Predicate<Map<String, BluetoothDevice>> {
    override fun test(devices: Map<String, BluetoothDevice>): Boolean = devices.isNotEmpty()
}

/** The discovered device whose address is the charge point being connected. */
object DiscoveredDevicesMapper : Function<Map<String, BluetoothDevice>, Optional<BluetoothDevice>> {
    override fun apply(devices: Map<String, BluetoothDevice>): Optional<BluetoothDevice> =
        BluetoothDevices.discoveredDevice(BluetoothDevices.cpName)?.let { Optional.Some(it) } ?: Optional.None
}

object DiscoveredDeviceFilter : Predicate<Optional<BluetoothDevice>> {
    override fun test(device: Optional<BluetoothDevice>): Boolean = device is Optional.Some
}

class DiscoveredDeviceLogger(private val connection: BluetoothCpConnection) : Consumer<Optional<BluetoothDevice>> {
    override fun accept(device: Optional<BluetoothDevice>) = connection.log("discoveredDevice: $device")
}

class DiscoveredDeviceConsumer(private val connection: BluetoothCpConnection) : (Optional<BluetoothDevice>) -> Unit {
    override fun invoke(device: Optional<BluetoothDevice>) {
        connection.cpStateRelay.accept(State.Connecting.Started)
        BluetoothDevices.connectDiscovered((device as Optional.Some).value)
    }
}

class PairedDevicesObserver(private val connection: BluetoothCpConnection) : Consumer<Optional<GattClient>> {
    override fun accept(device: Optional<GattClient>) = connection.log("pairedDevices: $device")
}

object PairedDevicesFilter : Predicate<Optional<GattClient>> {
    override fun test(device: Optional<GattClient>): Boolean = device is Optional.Some
}

/** A device that is already the active one needs no new authorization. */
object PairedDeviceFilter : Predicate<Optional<GattClient>> {
    override fun test(device: Optional<GattClient>): Boolean = (device as Optional.Some).value != BluetoothDevices.activeDevice()
}

object PairedDevicesMapper : Function<Optional<GattClient>, GattClient> {
    override fun apply(device: Optional<GattClient>): GattClient = (device as Optional.Some).value
}

class PairedDeviceAction(private val connection: BluetoothCpConnection) : Consumer<GattClient> {
    override fun accept(device: GattClient) = connection.log("authorizing $device")
}

/**
 * Writes the BLE token of the scan target and reads the authorization state back; Present with
 * the device when the charge point reports AUTHORIZED.
 */
class PairedDeviceMapper(private val connection: BluetoothCpConnection) : Function<GattClient, Single<Required<GattClient>>> {
    override fun apply(device: GattClient): Single<Required<GattClient>> {
        val target = connection.chargePointConfigurationLocalStore.scanTarget()
        if (target !is ScanTargetOption.Some) return Single.just(Required.Missing)
        return device.writeCharacteristicString(AuthorizationUuids.writeTokenUuid, target.value.bleToken)
            .flatMap { device.readInteger(AuthorizationUuids.stateUuid) }
            .map { state ->
                val authorized = AuthorizationUuids.AuthorizationState.AUTHORIZED.ordinal
                if (state is Required.Present && state.value == authorized) Required.Present(device) else Required.Missing
            }
    }
}

class PairedDeviceLogger(private val connection: BluetoothCpConnection) : Consumer<Required<GattClient>> {
    override fun accept(device: Required<GattClient>) = connection.log("authorized: $device")
}

/** An authorized device becomes the active one and ends the scan and its timeout. */
class PairedDeviceConsumer(private val connection: BluetoothCpConnection) : (Required<GattClient>) -> Unit {
    override fun invoke(device: Required<GattClient>) {
        if (device is Required.Present) {
            connection.scanDisposables.clear()
            BluetoothDevices.activeDeviceRelay.accept(Optional.Some(device.value))
            connection.cpStateRelay.accept(State.Connection.Established)
        } else {
            connection.disconnect(completely = false, withTimeout = false)
        }
    }
}

class ScanTimeoutHandler(private val connection: BluetoothCpConnection) : () -> Unit {
    override fun invoke() {
        connection.log("scan timed out")
        connection.disconnect(completely = false, withTimeout = true)
    }
}

/** The scan found the charge point: it becomes the one to connect, which the discovered chain does. */
class ScanResultHandler(private val connection: BluetoothCpConnection) : (ScanClient.Event) -> Unit {
    override fun invoke(event: ScanClient.Event) {
        if (event is ScanClient.Event.DeviceFound) {
            connection.log("found ${event.device.address}")
            // The scan's first find: the charge point is connected even when found before.
            val first = BluetoothDevices.cpName.value !is Optional.Some
            BluetoothDevices.cpName.accept(Optional.Some(event.device.address))
            BluetoothDevices.discovered(event.device, again = first)
        }
    }
}

class ScanErrorHandler(private val connection: BluetoothCpConnection) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        connection.log("scan failed: $error")
        connection.disconnect(completely = false, withTimeout = false)
    }
}

/**
 * The connection state as the HC screens show it: connected and authorized, looking for the
 * charge point, none activated to look for (no scan target), or no connection (Bluetooth off,
 * not found in time, refused, lost).
 */
object ConnectionStatusMapper : Function<State, ConnectionStatus> {
    override fun apply(state: State): ConnectionStatus = when (state) {
        State.Connection.Established -> ConnectionStatus.Active.Finishing
        State.Scanning, State.Connecting.Started -> ConnectionStatus.Starting.Preparing
        State.Unsupported -> ConnectionStatus.Active.Idle
        State.Idle, State.Disconnected, State.Connecting.TimedOut, State.Connection.Failed -> ConnectionStatus.Offline
    }
}
