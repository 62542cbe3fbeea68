package app.bluetooth.scan

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.util.Log
import com.jakewharton.rxrelay2.PublishRelay
import java.nio.ByteBuffer

/**
 * Emits DeviceFound for scan results whose first service UUID, read as bytes, spells
 * chargePointSerial.
 */
class ScanClient(
    private val btScanner: BluetoothLeScanner,
    private val scanFilter: ScanFilter,
    private val chargePointSerial: String,
) {

    private val logEnabled = true
    private val tag = "BluetoothScanClient"
    val events = PublishRelay.create<Event>()
    private var scanning = false
    private val callback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            if (logEnabled) Log.v(tag, "onScanResult scanResult: $result")
            /**
             * The advertisement service UUID field is 16 bytes long and carries
             * the serial as up to 16 bytes of UTF-8 text
             */
            val advertisementService = result.scanRecord?.serviceUuids?.firstOrNull()

            // Results with no service UUID are dropped without an event.
            if (advertisementService == null) {
                if (logEnabled) Log.w(tag, "onScanResult advertisementService == null")
                return
            }

            // most significant bits filled with zeros if byte array length is smaller than 16

            val serviceUuidBytes = advertisementService.uuid.let { serviceUuid ->
                val bb: ByteBuffer = ByteBuffer.wrap(ByteArray(16))
                // ByteBuffer is big-endian by default, so the bytes follow the UUID's text order,
                // high half first.
                bb.putLong(serviceUuid.mostSignificantBits)
                bb.putLong(serviceUuid.leastSignificantBits)
                bb.array()
            }
            // serial bytes can start with any amount of zeros - utilizing all advertise service space
            // - so we exclude all zeros at start
            var foundNonZeroByte = false
            val nonNullServiceUuidBytes = mutableListOf<Byte>()
            // Only leading zeros are skipped; zeros after the first non-zero byte are kept. For
            // serial "AB12": 12 zero bytes, then 0x41 0x42 0x31 0x32.
            for (byte in serviceUuidBytes) {
                if (foundNonZeroByte) {
                    nonNullServiceUuidBytes.add(byte)
                } else {
                    if (byte != 0.toByte()) {
                        nonNullServiceUuidBytes.add(byte)
                        foundNonZeroByte = true
                    }
                }
            }

            val serviceSerialBytes: ByteArray = nonNullServiceUuidBytes.toByteArray()
            // Decodes with the platform default charset. An all-zero UUID yields an empty string.
            val serviceSerialCharacters = String(serviceSerialBytes)

            // Exact, case-sensitive match. Repeated advertisements from one device each emit their
            // own DeviceFound.
            if (chargePointSerial == serviceSerialCharacters) {
                events.accept(Event.DeviceFound(result.device))
            } else {
                if (logEnabled) {
                    Log.w(
                        tag,
                        "onScanResult serials don't match"
                            + " expected: $chargePointSerial actual: $serviceSerialCharacters"
                    )
                }
            }
        }
    }

    /**
     * Starts scanning with the filter; results arrive on the scanner's callback thread.
     */
    fun start() {
        if (scanning) return
        scanning = true
        btScanner.startScan(listOf(scanFilter), ScanSettings.Builder().build(), callback)
    }

    fun stop() {
        scanning = false
        btScanner.stopScan(callback)
    }

    sealed class Event {

        data class DeviceFound(val device: BluetoothDevice) : Event()
    }
}
