/*
 * Wraps the add-vehicle row root in the shared base binding with zero observed fields, and adds no
 * views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_add_vehicle.
 */
public class ItemAddVehicleBinding extends AbstractViewBinding {

    public ItemAddVehicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
