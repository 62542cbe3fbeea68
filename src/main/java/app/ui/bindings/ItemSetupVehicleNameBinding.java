/*
 * Binds the vehicle name setup row by finding the setup_vehicle_name view, casting it to EditText
 * and passing it, with zero local fields, to VehicleNameBinding.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of item_setup_vehicle_name.
 */
public class ItemSetupVehicleNameBinding extends VehicleNameBinding {

    public ItemSetupVehicleNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (EditText) root.findViewById(R.id.setup_vehicle_name));
    }
}
