/*
 * Singleton provider that returns the mapChargePoint value from ChargePointEndpoints on each call,
 * typed only as Object.
 */
package app.di.providers;

import app.endpoints.ChargePointEndpoints;

public final class ChargePointMapProvider implements javax.inject.Provider {
    public static final ChargePointMapProvider instance = new ChargePointMapProvider();

    @Override
    public Object get() {
        return ChargePointEndpoints.mapChargePoint;
    }
}
