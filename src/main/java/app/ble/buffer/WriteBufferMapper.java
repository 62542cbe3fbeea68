/*
 * Maps a GATT event from a buffer write to a Required status. A successful status is wrapped as
 * Present. Any other status is logged as a warning when logging is on and becomes
 * Required.Missing, so callers can filter failures without an error signal.
 */
package app.ble.buffer;

import android.util.Log;

import app.core.util.Required;


import java.util.UUID;

public final class WriteBufferMapper<T, R> implements io.reactivex.functions.Function<GattClient.GattEvent, Required<? extends GattClient.GattStatus>> {

        public final BluetoothGattClient owner;
        public final UUID uuid;

        @Override // io.reactivex.functions.Function
        public Required<? extends GattClient.GattStatus> apply(GattClient.GattEvent gattEvent) {
            Required<? extends GattClient.GattStatus> required;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gattEvent, "it");
            // Only isSuccess decides the branch. The failing status object is dropped after
            // logging, so downstream code sees Missing but not which code failed.
            if (gattEvent.status.isSuccess()) {
                required = new Required.Present<>(gattEvent.status);
            } else {
                BluetoothGattClient bleFileTransferService = this.owner;
                if (bleFileTransferService.loggingEnabled) {
                    Log.w(bleFileTransferService.logTag, "writeBuffer: " + String.valueOf(this.uuid) + " status: " + String.valueOf(gattEvent.status));
                }
                required = Required.Missing.INSTANCE;
            }
            return required;
        }

        public WriteBufferMapper(BluetoothGattClient bleFileTransferService, UUID uuid) {
            this.owner = bleFileTransferService;
            this.uuid = uuid;
        }
    }
