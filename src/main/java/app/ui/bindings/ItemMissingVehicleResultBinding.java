/*
 * Binds the missing-vehicle result row with zero local fields; MissingVehicleResultBinding finds
 * the name view and fills it in setItem.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_missing_vehicle_result.
 */
public class ItemMissingVehicleResultBinding extends MissingVehicleResultBinding {

    public ItemMissingVehicleResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
