/*
 * Binds activity_my_vehicle by passing the root view and binding component to the shared vehicle
 * screen binding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_my_vehicle.
 */
public class ActivityMyVehicleBinding extends app.core.common.databinding.ActivityMyVehicleBinding {

    public ActivityMyVehicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
