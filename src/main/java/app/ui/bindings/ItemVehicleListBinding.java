package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_vehicle_list, the layout's generated name for VehicleListBinding.
 */
public class ItemVehicleListBinding extends VehicleListBinding {

    public ItemVehicleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
