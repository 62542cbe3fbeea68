package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_hc_charge_point_management: the top bar and the management list.
 */
public class FragmentHcChargePointManagementBinding extends PanelBinding {

    public FragmentHcChargePointManagementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
