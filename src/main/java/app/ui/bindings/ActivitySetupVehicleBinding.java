package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_setup_vehicle.
 */
public class ActivitySetupVehicleBinding extends AbstractViewBinding {

    public ActivitySetupVehicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
