/*
 * Keeps only GATT events whose characteristic UUID equals the one given at construction. areEqual
 * compares the two UUIDs without throwing when either of them is null.
 */
package app.ble.buffer;

import java.util.UUID;

public final class UuidMatchFilter<T> implements io.reactivex.functions.Predicate<GattClient.GattEvent> {

        public final UUID uuid;

        @Override // io.reactivex.functions.Predicate
        public boolean test(GattClient.GattEvent gattEvent) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gattEvent, "it");
            return kotlin.jvm.internal.Intrinsics.areEqual(gattEvent.characteristic.getUuid(), this.uuid);
        }

        public UuidMatchFilter(UUID uuid) {
            this.uuid = uuid;
        }
    }
