/*
 * Performs one characteristic write for a buffer frame. It loads the frame's content into the
 * characteristic and asks the client's BluetoothGatt to write it, returning whether Android
 * accepted the request.
 */
package app.ble.buffer;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import app.ble.buffer.GattClient.Frame;

public final class WriteCharacteristicAction extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

        public final BluetoothGattCharacteristic $characteristic;
        public final Frame $frame;
        public final WriteBufferFunction owner;

        @Override // kotlin.jvm.functions.Function0
        public Boolean invoke() {
            // setValue must come first because writeCharacteristic sends the value the
            // characteristic object currently holds.
            this.$characteristic.setValue(this.$frame.content);
            BluetoothGatt bluetoothGatt = this.owner.service.gatt;
            // Throws at once if the client holds no BluetoothGatt, instead of failing inside the
            // write call.
            kotlin.jvm.internal.Intrinsics.checkNotNull(bluetoothGatt);
            // A true result means only that the write was started; its outcome arrives later as a
            // GATT callback.
            return bluetoothGatt.writeCharacteristic(this.$characteristic);
        }

        public WriteCharacteristicAction(WriteBufferFunction owner, BluetoothGattCharacteristic bluetoothGattCharacteristic, Frame frame) {
            super(0);
            this.owner = owner;
            this.$characteristic = bluetoothGattCharacteristic;
            this.$frame = frame;
        }
    }
