/*
 * Delegates to an inner ChargingSetupView provider and returns its value unchanged unless it is
 * null. The inner provider is asked again on every call.
 */
package app.session.inject;

import app.chargepoint.section.ChargingSetupView;

public final class ProvideVehicleStoreFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ChargingSetupView> provider;

    public ProvideVehicleStoreFactory(javax.inject.Provider<ChargingSetupView> provider) {
        this.provider = provider;
    }

    @Override
    public ChargingSetupView get() {
        ChargingSetupView chargingSetupView = this.provider.get();
        if (chargingSetupView != null) {
            return chargingSetupView;
        } else {
            // A null ChargingSetupView from the inner provider is reported here as a
            // NullPointerException.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
