/*
 * Builds the write step for one buffer frame. It looks up the characteristic by UUID in the
 * client's map and runs the write through completeWithRetry. It reports Required.Present with the
 * frame on success, or Required.Missing otherwise. The returned Single carries both a missing
 * characteristic and a failed write as Missing rather than as an error signal.
 */
package app.ble.buffer;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import app.ble.buffer.GattClient.Frame;
import app.core.util.Required;


import java.util.UUID;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

public final class WriteBufferFunction extends kotlin.jvm.internal.Lambda<Single<Required<? extends Frame>>> implements Function1<Frame, Single<Required<? extends Frame>>> {

        public final BluetoothGattClient service;
        public final UUID uuid;

        @Override // kotlin.jvm.functions.Function1
        public Single<Required<? extends Frame>> invoke(Frame frame) {
            Single<Required<? extends Frame>> result;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame, "bufferFrame");
            // A null lookup means no characteristic is stored for this UUID. That case skips the
            // write entirely and goes straight to Missing.
            BluetoothGattCharacteristic characteristic = this.service.characteristics.get(this.uuid);
            if (characteristic != null) {
                // The label gives the retry helper the UUID and frame number. The write itself is
                // wrapped in WriteCharacteristicAction, so the helper receives something to invoke
                // rather than a result already computed.
                io.reactivex.Completable completeWithRetry = this.service.completeWithRetry("writeBuffer: " + String.valueOf(this.uuid) + ' ' + frame.number, new WriteCharacteristicAction(this, characteristic, frame));
                Required.Present present = new Required.Present(frame);
                // after the write emit the frame; an error yields Required.Missing
                result = completeWithRetry.andThen((Single) Single.just(present)).onErrorReturnItem(Required.Missing.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "completeWithRetry<GattWr…urnItem(Required.Missing)");
            } else {
                BluetoothGattClient bleFileTransferService = this.service;
                if (bleFileTransferService.loggingEnabled) {
                    Log.w(bleFileTransferService.logTag, "writeBuffer: " + String.valueOf(this.uuid) + " characteristic == null");
                }
                // Returned at once with no write attempted, so callers see the same Missing as for
                // a failed write.
                Single missing = Single.just(Required.Missing.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(missing, "Single.just(Required.Missing)");
                result = missing;
            }
            return result;
        }

        public WriteBufferFunction(BluetoothGattClient bleFileTransferService, UUID uuid) {
            super(1);
            this.service = bleFileTransferService;
            this.uuid = uuid;
        }
    }
