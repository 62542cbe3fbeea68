/*
 * Singleton provider that returns detailChargePoint as an Object, read from ChargePointEndpoints
 * rather than from ChargeEndpoints.
 */
package app.di.providers;

import app.endpoints.ChargePointEndpoints;

public final class DetailChargePointProvider implements javax.inject.Provider {
    public static final DetailChargePointProvider instance = new DetailChargePointProvider();

    @Override
    public Object get() {
        return ChargePointEndpoints.detailChargePoint;
    }
}
