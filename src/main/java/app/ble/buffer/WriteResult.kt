package app.ble.buffer

import android.bluetooth.BluetoothGatt
import app.ble.buffer.GattClient.GattStatus
import app.core.util.Required

/**
 * The results of GattClient.writeCharacteristic by name.
 */
object WriteResult {

    /** The write was acknowledged with GATT_SUCCESS. */
    @JvmField
    val Success: Required<GattStatus> = Required.Present(GattStatus(BluetoothGatt.GATT_SUCCESS))
}
