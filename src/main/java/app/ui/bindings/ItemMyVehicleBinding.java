/*
 * Binds the my-vehicle row; MyVehicleBinding finds its views and follows the item's loading state.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_my_vehicle.
 */
public class ItemMyVehicleBinding extends MyVehicleBinding {

    public ItemMyVehicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
