package app.ble.buffer;

import java.util.UUID;

/**
 * Keeps only GATT events whose characteristic UUID equals the UUID this filter was built with.
 */
public final class UuidMatchFilter<T> implements r1.c.h0.m<GattClient.GattEvent> {

        public final UUID uuid;

        @Override // r1.c.h0.m
        public boolean f(GattClient.GattEvent gattEvent) {
            t1.m.b.i.d(gattEvent, "it");
            return t1.m.b.i.a(gattEvent.characteristic.getUuid(), this.uuid);
        }

        public UuidMatchFilter(UUID uuid) {
            this.uuid = uuid;
        }
    }
