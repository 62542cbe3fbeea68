/*
 * Keeps the charge point's Bluetooth connection state and decides how a connection is found: a
 * paired device first, then a discovered device matching cpName, then a filtered BLE scan with a
 * 60-second timeout. The global count of connected activities switches the shared BluetoothDevices
 * subscriptions on and off, feeding handler objects that are given this instance. initBle watches
 * the adapter's on/off state and reconnects when it comes back on, using the scheduler remembered
 * by the last initConnection, so initConnection must have run once for that reconnect to happen.
 * Every outcome is published on cpStateRelay, which feeds both the raw and the mapped status
 * streams.
 */
package app.bluetooth2

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.content.Context
import android.content.IntentFilter
import android.util.Log
import app.bluetooth.BluetoothStateReceiver
import app.bluetooth.scan.ScanClient
import app.chargepoint.configuration.ChargePointConfigurationLocalStore
import app.chargepoint.model.BLEState
import app.chargepoint.model.ScanTargetOption
import app.chargepoint.usecase.BluetoothDevices
import app.chargepoint.usecase.ConnectionState
import app.chargepoint.usecase.ConnectionState.ConnectionStatus
import app.chargepoint.usecase.ConnectionStatusSource
import app.chargepoint.usecase.CpConnection
import app.chargepoint.usecase.CpConnection.State
import app.logging.Loggers
import app.util.Optional as Option
import com.jakewharton.rxrelay2.BehaviorRelay
import com.brinobex.dev.ILogger
import debug.FeatureFlags
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class BluetoothCpConnection(
    private val bleReceiver: BluetoothStateReceiver,
    private val connectToChargePoint: ConnectionStatusSource,
    internal val chargePointConfigurationLocalStore: ChargePointConfigurationLocalStore,
    private val app: Application
) : CpConnection, ConnectionState {
    /**
     * Set by initBle and null until then, or on a phone without Bluetooth, so initConnection then
     * has no scanner and reports Connection.Failed.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Remembered by initConnection so the Bluetooth re-enable path can reconnect on the same
     * scheduler; while null, turning Bluetooth on does not reconnect.
     */
    private var scheduler: Scheduler? = null

    private val debug = FeatureFlags.enabled
    private val logger: ILogger = Loggers.DEFAULT
    /**
     * The identity hash in hex tells instances apart in the log.
     */
    private val tag = "CpConnection@" + Integer.toHexString(hashCode())

    /**
     * Holds the device subscriptions made when the activity count is 1; its size shows whether
     * they are already running.
     */
    private val activitiesDisposables = CompositeDisposable()
    /**
     * Holds the adapter state watch from initBle; cleared when initBle runs again and when the
     * activity count drops to 0.
     */
    private val pairingDisposables = CompositeDisposable()
    /**
     * Scan timeout and scan client; cleared by disconnect and before each new scan, which also
     * stops the client through doOnDispose.
     */
    internal val scanDisposables = CompositeDisposable()
    private val connectDisposables = CompositeDisposable()
    private val stateDisposables = CompositeDisposable()
    /**
     * Keeps the latest connection state for new subscribers; its value is null until the first
     * accept, which initConnection treats like any state that is not in progress.
     */
    internal val cpStateRelay = BehaviorRelay.create<State>()
    private val bleStateRelay = BehaviorRelay.create<BLEState>()

    /**
     * Exposed as Observable so callers can only read the state, never push one.
     */
    override val cpConnectionStream: Observable<State> = cpStateRelay
    override val bleStateStream: Observable<BLEState> = bleStateRelay

    /** The HC screens' view of the connection ([ConnectionStatusMapper]). */
    override val cpConnectionStateObserver: Observable<ConnectionStatus> = cpStateRelay
        .map(ConnectionStatusMapper)
        .distinctUntilChanged()

    init {
        CpConnection.cpConnectedActivities.subscribeBy(
            onNext = {
                log("cpConnectedActivities: $it")
                when (it) {
                    // No connected activities: tear everything down, including the adapter state
                    // watch from initBle.
                    0 -> {
                        BluetoothDevices.ensureInitialized()
                        log("unsubscribe")
                        disconnect()
                        activitiesDisposables.clear()
                        pairingDisposables.clear()
                    }
                    // The return below leaves only this lambda, so a count going from 2 back to 1
                    // does not add duplicate subscriptions.
                    1 -> {
                        // Back from 2 to 1 the device subscriptions are still running.
                        if (activitiesDisposables.size() > 0) return@subscribeBy
                        BluetoothDevices.ensureInitialized()
                        log("subscribe")
                        // The observer runs on every list before filtering, so it also sees lists
                        // the filter drops.
                        BluetoothDevices.discoveredDevices
                            .doOnNext(DiscoveredDevicesObserver(this))
                            .filter(DiscoveredDevicesFilter)
                            .map(DiscoveredDevicesMapper)
                            .filter(DiscoveredDeviceFilter)
                            .doOnNext(DiscoveredDeviceLogger(this))
                            .subscribeBy(onNext = DiscoveredDeviceConsumer(this))
                            .addTo(activitiesDisposables)
                        // switchMapSingle drops a pending mapping when a newer paired device
                        // arrives, so only the latest one reaches the logger and consumer.
                        BluetoothDevices.pairedDevices
                            .doOnNext(PairedDevicesObserver(this))
                            .filter(PairedDevicesFilter)
                            .filter(PairedDeviceFilter)
                            .map(PairedDevicesMapper)
                            .doOnNext(PairedDeviceAction(this))
                            .switchMapSingle(PairedDeviceMapper(this))
                            .doOnNext(PairedDeviceLogger(this))
                            .subscribeBy(onNext = PairedDeviceConsumer(this))
                            .addTo(activitiesDisposables)
                    }
                }
            }
        )
    }

    /**
     * Stops the scan, connect and state subscriptions first, so no scan timeout or scan result is
     * handled after the devices are dropped. The final state follows the flags: completely gives
     * Disconnected; otherwise withTimeout true gives Connecting.TimedOut and false gives
     * Connection.Failed. None of these three is skipped by initConnection, so a disconnect
     * followed by initConnection always starts a fresh attempt.
     */
    override fun disconnect(completely: Boolean, withTimeout: Boolean) {
        log("disconnect: ${cpStateRelay.value}")
        BluetoothDevices.ensureInitialized()
        scanDisposables.clear()
        connectDisposables.clear()
        stateDisposables.clear()
        if (FeatureFlags.enabled) {
            Log.d("BluetoothDevices", "onManualDisconnect")
        }
        // drop the active and the paired device
        BluetoothDevices.activeDevice()?.disconnect()
        BluetoothDevices.activeDeviceRelay.accept(Option.None)
        BluetoothDevices.pairedDevice()?.disconnect()
        BluetoothDevices.pairedDeviceRelay.accept(Option.None)
        BluetoothDevices.cpName.accept(Option.None)
        if (completely) {
            cpStateRelay.accept(State.Disconnected)
        } else {
            if (withTimeout) {
                cpStateRelay.accept(State.Connecting.TimedOut)
            } else {
                cpStateRelay.accept(State.Connection.Failed)
            }
        }
    }

    /**
     * Clears the previous adapter watch so repeated calls keep one Rx subscription, then starts
     * from the adapter's current state and follows the receiver's broadcasts.
     */
    override fun initBle() {
        log("initBle")
        pairingDisposables.clear()
        val manager =
            app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = manager.adapter
        val disposable = bleReceiver.stateChanges
            .startWith(
                bluetoothAdapter?.run {
                    if (isEnabled) {
                        BLEState.Enabled
                    } else {
                        BLEState.Disabled
                    }
                } ?: BLEState.Disabled // a phone with no Bluetooth adapter
            )
            .distinctUntilChanged()
            .subscribeBy(onNext = {
                val wasDisabled = bleStateRelay.value == BLEState.Disabled
                bleStateRelay.accept(it)
                if (it == BLEState.Disabled) {
                    // Turning Bluetooth off resets the connection state to Idle. Turning it on
                    // again connects anew on the scheduler of the last initConnection.
                    cpStateRelay.accept(State.Idle)
                } else if (wasDisabled) {
                    // wasDisabled is read before the accept. On the first emission the relay is
                    // still empty, so an initial Enabled does not reconnect, while Disabled
                    // followed by Enabled does. The disconnect moves the state out of Established,
                    // Scanning and Connecting.Started, so initConnection is not skipped.
                    scheduler?.let { disconnect(); initConnection(it) }
                }
            })
        // Kept in pairingDisposables, so the activity count dropping to 0 also ends this watch.
        disposable.addTo(pairingDisposables)
        // Listens only for adapter on/off broadcasts.
        app.registerReceiver(
            bleReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    /**
     * Picks the connection path in order: do nothing if already connected, scanning or connecting;
     * else connect the paired device; else connect the discovered device matching cpName; else
     * scan. Example: state Idle, no paired device, no discovered match, a scanner present and a
     * configured scan target give Scanning with a 60 s timeout armed.
     */
    override fun initConnection(scheduler: Scheduler) {
        // Stored before anything else, so a later Bluetooth re-enable reconnects on this scheduler
        // even when this call ends up doing nothing.
        this.scheduler = scheduler
        val status = cpStateRelay.value
        log("initConnection state: $status")
        BluetoothDevices.ensureInitialized()
        if (debug) {
            // The fresh Exception only carries the caller's stack trace into the debug log.
            logger.logError(tag, "initConnection state: $status", Exception())
        }
        when (status) {
            State.Connection.Established,
            State.Scanning,
            State.Connecting.Started -> {
                // already connected, scanning or connecting
            }
            else -> {
                val pairedDevice = BluetoothDevices.pairedDevice()
                log("initConnection pairedDevice: $pairedDevice")
                if (pairedDevice != null) {
                    BluetoothDevices.connectPaired(pairedDevice)
                } else {
                    val discoveredDevice =
                        BluetoothDevices.discoveredDevice(BluetoothDevices.cpName)
                    log("initConnection discoveredDevice: $discoveredDevice")
                    if (discoveredDevice != null) {
                        BluetoothDevices.connectDiscovered(discoveredDevice)
                    } else {
                        // bluetoothLeScanner is null while Bluetooth is off, and the adapter
                        // itself is null before initBle; both cases lead to Connection.Failed.
                        val scanner = bluetoothAdapter?.bluetoothLeScanner
                        if (scanner != null) {
                            log("startScanning")
                            cpStateRelay.accept(State.Scanning)
                            // Clears any earlier timeout and scan, so only this attempt's timer
                            // and client stay active.
                            scanDisposables.clear()
                            // Fires ScanTimeoutHandler 60 seconds after the scan starts, unless
                            // scanDisposables is cleared first.
                            Completable.complete()
                                .delay(60L, TimeUnit.SECONDS)
                                .subscribeBy(onComplete = ScanTimeoutHandler(this))
                                .addTo(scanDisposables)
                            val id = "AcmeEv".toByteArray()
                            val sourceClient: ScanClient? =
                                when (val target = chargePointConfigurationLocalStore.scanTarget()) {
                                    ScanTargetOption.None -> null
                                    is ScanTargetOption.Some -> {
                                        val filter = ScanFilter.Builder()
                                            .setManufacturerData(65535, id)
                                            .build()
                                        ScanClient(scanner, filter, target.value.serial)
                                    }
                                }
                            val client = sourceClient
                            if (client != null) {
                                // Subscribing starts the client and disposing stops it, so
                                // clearing scanDisposables always ends the scan; subscribeOn makes
                                // start run on the given scheduler.
                                client.events
                                    .doOnSubscribe { client.start() }
                                    .doOnDispose { client.stop() }
                                    .subscribeOn(scheduler)
                                    .subscribeBy(
                                        onNext = ScanResultHandler(this),
                                        onError = ScanErrorHandler(this)
                                    ).addTo(scanDisposables)
                            } else {
                                // Replaces the Scanning state published above.
                                cpStateRelay.accept(State.Unsupported)
                            }
                        } else {
                            cpStateRelay.accept(State.Connection.Failed)
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes only when the debug flag was on at construction.
     */
    internal fun log(text: String) {
        if (debug) {
            logger.logWarningFormatted(tag, text)
        }
    }

}
