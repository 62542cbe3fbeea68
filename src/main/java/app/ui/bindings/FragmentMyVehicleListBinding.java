/*
 * Wraps the vehicle list layout's root in the shared base binding with zero observed local fields,
 * and looks up no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_my_vehicle_list.
 */
public class FragmentMyVehicleListBinding extends AbstractViewBinding {

    public FragmentMyVehicleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
