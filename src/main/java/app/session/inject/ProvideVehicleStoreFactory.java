package app.session.inject;

import app.chargepoint.section.ChargingSetupView;

public final class ProvideVehicleStoreFactory implements s1.a.a {
    public final s1.a.a<ChargingSetupView> provider;

    public ProvideVehicleStoreFactory(s1.a.a<ChargingSetupView> provider) {
        this.provider = provider;
    }

    @Override
    public ChargingSetupView get() {
        // Each get() asks the upstream provider again, so any scoping comes from it; null becomes
        // NullPointerException.
        ChargingSetupView chargingSetupView = this.provider.get();
        if (chargingSetupView != null) {
            return chargingSetupView;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
