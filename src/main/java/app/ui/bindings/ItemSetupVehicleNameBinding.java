package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_setup_vehicle_name.
 */
public class ItemSetupVehicleNameBinding extends AbstractViewBinding {

    public ItemSetupVehicleNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
