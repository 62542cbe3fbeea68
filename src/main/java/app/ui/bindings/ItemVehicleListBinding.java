package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_vehicle_list.
 */
public class ItemVehicleListBinding extends AbstractViewBinding {

    public ItemVehicleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
