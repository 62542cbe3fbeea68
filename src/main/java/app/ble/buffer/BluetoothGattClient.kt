/*
 * Wraps one device's GATT connection as Rx streams. Subscribing to observeConnection opens the
 * connection once. On connect the callback discovers the services, caches every characteristic by
 * UUID and only then reports Connected. Callback answers go to two relays: service discovery and
 * write results go to gattEvents, while reads, notifications, RSSI and MTU go to results. Each
 * request subscribes to its matching answer before starting the operation and fails after
 * TIMEOUT_SECONDS. Before discovery, or after a disconnect, lookups find no characteristic and
 * give Missing or an empty stream. disconnect resets the client so a later observeConnection
 * connects again.
 */
package app.ble.buffer

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log
import app.ble.buffer.GattClient.ConnectionEvent
import app.ble.buffer.GattClient.Frame
import app.ble.buffer.GattClient.FrameNumber
import app.ble.buffer.GattClient.GattEvent
import app.ble.buffer.GattClient.GattStatus
import app.ble.buffer.GattClient.OperationTimeout
import app.ble.buffer.GattClient.SizeBytes
import app.core.util.Required
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import debug.FeatureFlags
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * GattClient on the Android Bluetooth API for one charge point. Subscribing to observeConnection
 * connects; characteristics are known once services are discovered, and every read, write and
 * notification is addressed by characteristic UUID.
 */
class BluetoothGattClient(
    private val context: Context,
    private val device: BluetoothDevice
) : GattClient {

    /**
     * This is read once, when the client is constructed.
     */
    @JvmField val loggingEnabled: Boolean = FeatureFlags.enabled
    @JvmField val logTag: String = "GattClient"
    /**
     * The map is filled by the GATT callback and read by callers on other threads, hence the
     * concurrent map. Clearing it on disconnect turns later reads and writes into Missing.
     */
    @JvmField val characteristics: MutableMap<UUID, BluetoothGattCharacteristic> = ConcurrentHashMap()
    /**
     * observeConnection opens a new connection only while this is null.
     */
    @JvmField var gatt: BluetoothGatt? = null

    /**
     * BehaviorRelay replays the latest connection event to each new subscriber.
     */
    private val connection = BehaviorRelay.create<ConnectionEvent>()
    private val gattEvents = PublishRelay.create<GattEvent>()
    /**
     * PublishRelay drops an answer that arrives before anyone subscribes, which is why request
     * subscribes before it starts the operation.
     */
    private val results = PublishRelay.create<Result>()

    /** What the callback reports, so that each request can wait for its own answer. */
    private sealed class Result {
        // The status is kept so that readBytes can turn a failed read into Missing.
        class Read(val uuid: UUID, val value: ByteArray, val status: Int) : Result()
        class Changed(val uuid: UUID, val value: ByteArray) : Result()
        class Rssi(val rssi: Int, val status: Int) : Result()
        class Mtu(val mtu: Int, val status: Int) : Result()
    }

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            log("onConnectionStateChange status: $status newState: $newState")
            // Service discovery starts on connect, and Connected is reported only once it
            // finishes.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // The cache is cleared so operations after a lost link return Missing until
                // services are discovered again.
                characteristics.clear()
                connection.accept(ConnectionEvent.Disconnected)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            // If a UUID appears in two services, the later service's characteristic wins.
            gatt.services.forEach { service ->
                service.characteristics.forEach { characteristics[it.uuid] = it }
            }
            gattEvents.accept(GattEvent.ServicesDiscovered(gatt.services))
            // Connected comes after the cache is filled, so a subscriber can read and write as
            // soon as it sees it.
            connection.accept(ConnectionEvent.Connected)
        }

        // The newer callback passes the value, and the older overload below takes it from the
        // characteristic, turning null into an empty array. Both produce the same Read result.
        override fun onCharacteristicRead(
            gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int
        ) {
            results.accept(Result.Read(characteristic.uuid, value, status))
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            results.accept(Result.Read(characteristic.uuid, characteristic.value ?: ByteArray(0), status))
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Write results go to gattEvents, where written() picks them up, not to results.
            gattEvents.accept(GattEvent.CharacteristicWritten(characteristic, GattStatus(status)))
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray
        ) {
            results.accept(Result.Changed(characteristic.uuid, value))
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            results.accept(Result.Changed(characteristic.uuid, characteristic.value ?: ByteArray(0)))
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
            results.accept(Result.Rssi(rssi, status))
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            results.accept(Result.Mtu(mtu, status))
        }
    }

    /**
     * defer runs the check at subscribe time. A second subscriber reuses the open gatt and only
     * receives the replayed state. autoConnect is false, so this is a direct connection.
     */
    override fun observeConnection(): Observable<ConnectionEvent> = Observable.defer {
        if (gatt == null) {
            // Connecting is emitted before connectGatt, so subscribers see it ahead of any
            // callback.
            connection.accept(ConnectionEvent.Connecting)
            gatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
        }
        connection
    }

    /**
     * disconnect then close releases the client. Nulling gatt lets the next observeConnection
     * connect again.
     */
    override fun disconnect() {
        gatt?.disconnect()
        gatt?.close()
        gatt = null
        characteristics.clear()
        connection.accept(ConnectionEvent.Disconnected)
    }

    override fun observeGattEvents(): Observable<GattEvent> = gattEvents

    /** The RSSI of the link, read once a second; the UUID only names what the caller waits for. */
    override fun observeRssi(serviceUuid: UUID): Observable<Int> =
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .concatMapMaybe {
                // An RSSI answer carries no UUID, so any successful RSSI callback answers this
                // read. A failed start or a timeout only skips that tick, and concatMapMaybe runs
                // one read at a time.
                request<Int>({ (it as? Result.Rssi)?.takeIf { r -> r.status == BluetoothGatt.GATT_SUCCESS }?.rssi }) {
                    gatt?.readRemoteRssi() == true
                }.toMaybe().onErrorComplete()
            }

    override fun observeStringNotifications(serviceUuid: UUID): Observable<String> =
        observeCharacteristic(serviceUuid).map { String(it) }

    /** Turns notifications on for the characteristic and emits each value it notifies. */
    override fun observeCharacteristic(serviceUuid: UUID): Observable<ByteArray> =
        Observable.defer {
            // Before discovery the lookup fails and the stream completes without values.
            val characteristic = characteristics[serviceUuid]
            if (characteristic == null) {
                Observable.empty()
            } else {
                // Only changes for this UUID pass, and each change emits its raw bytes.
                val notifications = results.ofType(Result.Changed::class.java)
                    .filter { it.uuid == serviceUuid }
                    .map { it.value }
                    .doOnSubscribe(NotifyStateLogger<Any>(this, serviceUuid))
                // Notifications need both the local switch and the descriptor write. If the
                // characteristic has no CLIENT_CONFIG descriptor, only the local switch is set.
                gatt?.setCharacteristicNotification(characteristic, true)
                characteristic.getDescriptor(CLIENT_CONFIG)?.let {
                    it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt?.writeDescriptor(it)
                }
                notifications
            }
        }

    /**
     * The current value comes first, then each notification. A failed read emits nothing before
     * the notifications.
     */
    override fun observeStringValue(serviceUuid: UUID): Observable<String> =
        readString(serviceUuid).toObservable()
            .flatMap { if (it is Required.Present) Observable.just(it.value) else Observable.empty() }
            .concatWith(observeStringNotifications(serviceUuid))

    /**
     * The bytes become a String with Kotlin's default charset, UTF-8.
     */
    override fun readString(serviceUuid: UUID): Single<Required<String>> =
        readBytes(serviceUuid).map { read -> if (read is Required.Present) Required.Present(String(read.value)) else Required.Missing }

    /** Little-endian, like the sizes and states the charge point sends (1 to 4 bytes). */
    override fun readInteger(serviceUuid: UUID): Single<Required<Int>> =
        readBytes(serviceUuid).map { read ->
            if (read is Required.Present) {
                // At most four bytes are used, and missing high bytes stay zero: bytes 0x10 0x02
                // give 0x10 + 0x02 × 256 = 528. An empty read gives 0.
                Required.Present(
                    ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).put(read.value.take(4).toByteArray()).getInt(0)
                )
            } else {
                Required.Missing
            }
        }

    /** Present with the status once the charge point acknowledges the write; Missing on any failure. */
    override fun writeCharacteristic(serviceUuid: UUID, value: ByteArray): Single<Required<GattStatus>> {
        // An unknown UUID returns Missing without touching the GATT.
        val characteristic = characteristics[serviceUuid] ?: return Single.just(Required.Missing)
        // Only write results for this UUID answer the request.
        val answers = written()
            .filter(UuidMatchFilter<GattEvent>(serviceUuid))
            .map<Required<GattStatus>>(WriteBufferMapper<GattEvent, Required<GattStatus>>(this, serviceUuid))
        return request(answers) {
            // The value is set on the characteristic before the write call, which sends whatever
            // the characteristic holds.
            characteristic.value = value
            gatt?.writeCharacteristic(characteristic) == true
        }.onErrorReturnItem(Required.Missing)
    }

    override fun writeCharacteristicString(serviceUuid: UUID, value: String): Single<Required<GattStatus>> =
        writeCharacteristic(serviceUuid, value.toByteArray())

    /**
     * Any MTU callback answers, whatever its status, and the status is returned inside Present. A
     * refused start or a timeout gives Missing.
     */
    override fun requestMtu(serviceUuid: UUID, mtu: Int): Single<Required<GattStatus>> =
        request<Required<GattStatus>>({ (it as? Result.Mtu)?.let { m -> Required.Present(GattStatus(m.status)) } }) {
            gatt?.requestMtu(mtu) == true
        }.onErrorReturnItem(Required.Missing)

    /**
     * Writes the file to the buffer characteristic in frames of FRAME_SIZE bytes, each retried on
     * failure; emits the byte count once every frame is written, Missing if one never is.
     */
    override fun uploadFirmware(serviceUuid: UUID, file: File): Maybe<Required<SizeBytes>> {
        // A 45-byte file becomes frames 0, 1 and 2 of 20, 20 and 5 bytes. An empty file has no
        // frames, and its total is 0.
        val frames = file.readBytes().toList().chunked(FRAME_SIZE).mapIndexed { index, chunk ->
            Frame(FrameNumber(index), chunk.toByteArray(), SizeBytes(chunk.size))
        }
        val writeBuffer = WriteBufferFunction(this, serviceUuid)
        // concatMapSingle writes one frame at a time, in file order.
        return Observable.fromIterable(frames)
            .concatMapSingle { frame -> writeBuffer.invoke(frame) }
            // the first frame that is never written ends the upload
            .takeUntil(MissingRequiredFilter<Frame>())
            .toList()
            .map<Required<SizeBytes>> { sent ->
                if (sent.any { it == Required.Missing }) {
                    Required.Missing
                } else {
                    // The total is summed from each sent item's value as FrameFieldSelector
                    // selects it.
                    Required.Present(SizeBytes(sent.sumOf { FrameFieldSelector.INSTANCE.invoke((it as Required.Present).value).value }))
                }
            }
            .toMaybe()
    }

    /** Runs a write and waits for its callback, trying up to RETRIES times before failing. */
    fun completeWithRetry(label: String, write: () -> Boolean): Completable =
        request(written().map { it.status!! }, write)
            .flatMapCompletable { status ->
                if (status.isSuccess()) Completable.complete() else Completable.error(IOException("$label status: $status"))
            }
            .doOnError { log("$label failed: $it") }
            .retry(RETRIES - 1L)

    /**
     * This picks only write results out of gattEvents.
     */
    private fun written(): Observable<GattEvent.CharacteristicWritten> =
        gattEvents.ofType(GattEvent.CharacteristicWritten::class.java)

    /**
     * The picker returns null for results that don't belong to this request. Those are skipped,
     * and the first match completes the request.
     */
    private fun <T : Any> request(answer: (Result) -> T?, start: () -> Boolean): Single<T> =
        request(results.flatMapMaybe { result -> answer(result)?.let { Maybe.just(it) } ?: Maybe.empty() }, start)

    /** Listens for the answer before starting the operation, since the callback may answer at once. */
    private fun <T : Any> request(answers: Observable<T>, start: () -> Boolean): Single<T> =
        Single.create<T> { emitter ->
            val disposable = answers.subscribe { emitter.onSuccess(it) }
            // When the Single ends, whether by answer, error, timeout or disposal, the answer
            // subscription is disposed with it. After TIMEOUT_SECONDS the Single fails with
            // OperationTimeout.
            emitter.setDisposable(disposable)
            // A false start means Android did not queue the operation. tryOnError does nothing if
            // an answer has already arrived.
            if (!start()) emitter.tryOnError(IOException("operation not started"))
        }.timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS, Single.error(OperationTimeout))

    private fun readBytes(uuid: UUID): Single<Required<ByteArray>> {
        val characteristic = characteristics[uuid] ?: return Single.just(Required.Missing)
        // A Read answer counts only for this UUID, and a non-success status gives Missing.
        return request<Required<ByteArray>>({ (it as? Result.Read)?.takeIf { r -> r.uuid == uuid }?.let { r ->
            if (r.status == BluetoothGatt.GATT_SUCCESS) Required.Present(r.value) else Required.Missing
        } }) {
            gatt?.readCharacteristic(characteristic) == true
        }.onErrorReturnItem(Required.Missing)
    }

    private fun log(text: String) {
        if (loggingEnabled) Log.d(logTag, text)
    }

    companion object {
        /**
         * This is the descriptor that observeCharacteristic writes with ENABLE_NOTIFICATION_VALUE.
         */
        private val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        /**
         * uploadFirmware splits the file into chunks of this many bytes.
         */
        private const val FRAME_SIZE = 20
        /**
         * retry(RETRIES - 1) allows three attempts in all.
         */
        private const val RETRIES = 3
        /**
         * Every request fails with OperationTimeout after this many seconds without an answer.
         */
        private const val TIMEOUT_SECONDS = 10L
    }
}
