/*
 * Binds the vehicle setup activity by passing its toolbar and fragment container, both found by id
 * on the root, to VehicleSetupConfig with zero local fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of activity_setup_vehicle.
 */
public class ActivitySetupVehicleBinding extends VehicleSetupConfig {

    public ActivitySetupVehicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.toolbar), root.findViewById(R.id.fragment_container));
    }
}
