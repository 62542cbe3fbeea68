/*
 * Singleton provider that returns the detailChargePoint value from ChargeEndpoints, typed as
 * Object, on every call.
 */
package app.di.providers;

import app.endpoints.ChargeEndpoints;

public final class DetailInfoProvider implements javax.inject.Provider {
    public static final DetailInfoProvider instance = new DetailInfoProvider();

    @Override
    public Object get() {
        return ChargeEndpoints.detailChargePoint;
    }
}
