/*
 * Runs with a subscription's Disposable, ignores it, and writes a debug log naming the
 * characteristic UUID, but only while the client's loggingEnabled flag is set.
 */
package app.ble.buffer;

import android.util.Log;


import io.reactivex.disposables.Disposable;

import java.util.UUID;

public final class NotifyStateLogger<T> implements io.reactivex.functions.Consumer<Disposable> {

        public final BluetoothGattClient service;
        public final UUID uuid;

        @Override // io.reactivex.functions.Consumer
        public void accept(Disposable disposable) {
            BluetoothGattClient bleFileTransferService = this.service;
            // The flag and tag are read from the client on each call, not captured at
            // construction, so toggling logging affects later calls.
            if (bleFileTransferService.loggingEnabled) {
                Log.d(bleFileTransferService.logTag, "setNotifyToStateChanges: " + String.valueOf(this.uuid));
            }
        }

        public NotifyStateLogger(BluetoothGattClient bleFileTransferService, UUID uuid) {
            this.service = bleFileTransferService;
            this.uuid = uuid;
        }
    }
