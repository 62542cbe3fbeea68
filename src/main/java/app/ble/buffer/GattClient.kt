/*
 * Declares a reactive contract for a Bluetooth LE GATT peer in which each operation takes a UUID
 * and returns an RxJava type: Observable for ongoing streams such as RSSI, connection state, raw
 * GATT events and notifications, Single for one-shot reads, writes and MTU requests, and Maybe for
 * a file upload. One-shot results come wrapped in Required, and small data classes give frame
 * numbers, byte sizes and GATT statuses their own types.
 */
package app.ble.buffer

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import app.core.util.Required
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.util.UUID

interface GattClient {

    fun observeRssi(serviceUuid: UUID): Observable<Int>


    fun observeConnection(): Observable<ConnectionEvent>

    fun disconnect()

    fun observeGattEvents(): Observable<GattEvent>

    fun observeStringNotifications(serviceUuid: UUID): Observable<String>

    fun observeStringValue(serviceUuid: UUID): Observable<String>

    fun observeCharacteristic(serviceUuid: UUID): Observable<ByteArray>

    fun readString(serviceUuid: UUID): Single<Required<String>>

    fun readInteger(serviceUuid: UUID): Single<Required<Int>>

    fun writeCharacteristic(serviceUuid: UUID, value: ByteArray): Single<Required<GattStatus>>

    fun writeCharacteristicString(serviceUuid: UUID, value: String): Single<Required<GattStatus>>

    fun requestMtu(serviceUuid: UUID, mtu: Int): Single<Required<GattStatus>>

    fun uploadFirmware(serviceUuid: UUID, file: File): Maybe<Required<SizeBytes>>

    sealed class ConnectionEvent {

        object Connecting : ConnectionEvent()
        object Connected : ConnectionEvent()
        object Disconnected : ConnectionEvent()
    }

    data class FrameNumber(val value: Int)
    data class SizeBytes(val value: Int)
    /**
     * Frame holds a plain ByteArray and is not a data class, so two distinct frames never compare
     * equal by content.
     */
    class Frame(
        @JvmField val number: FrameNumber,
        @JvmField val content: ByteArray,
        @JvmField val payloadSize: SizeBytes
    )

    object OperationTimeout : Throwable()

    data class GattStatus(val value: Int) {

        /**
         * Only BluetoothGatt.GATT_SUCCESS counts as success; every other status code is a failure.
         */
        fun isSuccess(): Boolean = value == BluetoothGatt.GATT_SUCCESS
    }

    /**
     * ServicesDiscovered leaves both fields null, while CharacteristicWritten fills both.
     */
    sealed class GattEvent(@JvmField val characteristic: BluetoothGattCharacteristic? = null, @JvmField val status: GattStatus? = null) {
        data class ServicesDiscovered(
            val gattServices: List<BluetoothGattService>
        ) : GattEvent()

        /** The charge point's answer to a characteristic write. */
        class CharacteristicWritten(characteristic: BluetoothGattCharacteristic, status: GattStatus) : GattEvent(characteristic, status)
    }
}
