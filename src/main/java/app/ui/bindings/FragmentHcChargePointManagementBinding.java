package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_hc_charge_point_management.
 */
public class FragmentHcChargePointManagementBinding extends AbstractViewBinding {

    public FragmentHcChargePointManagementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
