package app.di.providers;

import app.endpoints.ChargeEndpoints;

public final class MapChargePointProvider implements s1.a.a {
    /**
     * Stateless singleton; unlike ChargePointMapProvider, reads ChargeEndpoints, not
     * ChargePointEndpoints.
     */
    public static final MapChargePointProvider instance = new MapChargePointProvider();

    @Override
    public Object get() {
        return ChargeEndpoints.mapChargePoint;
    }
}
