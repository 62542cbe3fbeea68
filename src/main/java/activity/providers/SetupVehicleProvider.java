/*
 * Creates a fresh VehicleSetupNavigator on every get call from the four values in a
 * SetupVehicleHolder, passed in field order with no null checks.
 */
package activity.providers;

import app.chargepoint.section.VehicleSetupNavigator;

public final class SetupVehicleProvider implements javax.inject.Provider {

    public final SetupVehicleHolder holder;

    public SetupVehicleProvider(SetupVehicleHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {

        return new VehicleSetupNavigator(holder.activity, holder.helper, holder.savedState, holder.vehicleId);
    }
}
