/*
 * Bundles the four values VehicleSetupNavigator is built from: the activity, its
 * VehicleSetupConfig, a saved-state Bundle and a vehicle id, each fixed at construction.
 */
package activity.providers;

import android.os.Bundle;

import com.brinobex.presentation.mobile.activity.SetupVehicleActivity;

import app.ui.bindings.VehicleSetupConfig;
import module.base.ModuleBase;

public class SetupVehicleHolder extends ModuleBase {

    public final SetupVehicleActivity activity;

    public final VehicleSetupConfig helper;

    public final Bundle savedState;

    /**
     * This is a boxed Long, so null is a possible value, and SetupVehicleProvider passes it on as
     * it is.
     */
    public final Long vehicleId;

    public SetupVehicleHolder(SetupVehicleActivity activity, VehicleSetupConfig helper, Bundle savedState, Long vehicleId) {

        this.activity = activity;

        this.helper = helper;

        this.savedState = savedState;

        this.vehicleId = vehicleId;
    }
}
