package app.chargepoint.usecase

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.ble.buffer.BluetoothGattClient
import app.ble.buffer.GattClient
import app.core.util.Required
import app.util.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.TimeUnit

/**
 * The charge-point devices the app knows: those found by scanning (by address), the connected one
 * (paired) and the connected one that took the BLE token (active). Call init once with the
 * application context.
 */
object BluetoothDevices {

    private var context: Context? = null
    private val connection = SerialDisposable()

    /** Address of the charge point being connected. */
    val cpName: BehaviorRelay<Optional<String>> = BehaviorRelay.createDefault(Optional.None)
    val discoveredDevices: BehaviorRelay<Map<String, BluetoothDevice>> = BehaviorRelay.createDefault(emptyMap())
    val pairedDeviceRelay: BehaviorRelay<Optional<GattClient>> = BehaviorRelay.createDefault(Optional.None)
    val activeDeviceRelay: BehaviorRelay<Optional<GattClient>> = BehaviorRelay.createDefault(Optional.None)
    val pairedDevices: BehaviorRelay<Optional<GattClient>> get() = pairedDeviceRelay

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun ensureInitialized() {
        checkNotNull(context) { "BluetoothDevices.init was not called" }
    }

    fun pairedDevice(): GattClient? = (pairedDeviceRelay.value as? Optional.Some)?.value

    fun activeDevice(): GattClient? = (activeDeviceRelay.value as? Optional.Some)?.value

    /**
     * Records a device found by scanning; the same device found again changes nothing, unless
     * [again] (a new scan's first find, after the connection was dropped) tells it anew.
     */
    fun discovered(device: BluetoothDevice, again: Boolean = false) {
        val known = discoveredDevices.value!!
        if (again || known[device.address] != device) discoveredDevices.accept(known + (device.address to device))
    }

    fun discoveredDevice(cpName: BehaviorRelay<Optional<String>>): BluetoothDevice? =
        (cpName.value as? Optional.Some)?.value?.let { discoveredDevices.value!![it] }

    fun connectDiscovered(device: BluetoothDevice) {
        connectPaired(BluetoothGattClient(context!!, device))
    }

    /** Connects the client; once its services are known it becomes the paired device. */
    fun connectPaired(client: GattClient) {
        connection.set(client.observeConnection().subscribe { event ->
            when (event) {
                GattClient.ConnectionEvent.Connected -> pairedDeviceRelay.accept(Optional.Some(client))
                GattClient.ConnectionEvent.Disconnected -> activeDeviceRelay.accept(Optional.None)
                GattClient.ConnectionEvent.Connecting -> Unit
            }
        })
    }

    /** The active device, waiting up to the given seconds for one; Missing if none comes. */
    fun authorizedDevices(timeoutSeconds: Long): Single<Required<GattClient>> =
        activeDeviceRelay
            .filter { it is Optional.Some }
            .map<Required<GattClient>> { Required.Present((it as Optional.Some).value) }
            .firstOrError()
            .timeout(timeoutSeconds, TimeUnit.SECONDS, Single.just(Required.Missing))
}
