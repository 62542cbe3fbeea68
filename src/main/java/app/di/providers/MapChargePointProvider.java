/*
 * Singleton provider that returns ChargeEndpoints.mapChargePoint as an Object.
 * ChargePointMapProvider reads the field of the same name from ChargePointEndpoints instead.
 */
package app.di.providers;

import app.endpoints.ChargeEndpoints;

public final class MapChargePointProvider implements javax.inject.Provider {
    public static final MapChargePointProvider instance = new MapChargePointProvider();

    @Override
    public Object get() {
        return ChargeEndpoints.mapChargePoint;
    }
}
