package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_hc_charge_point_access_preferences.
 */
public class FragmentHcChargePointAccessPreferencesBinding extends AbstractViewBinding {

    public FragmentHcChargePointAccessPreferencesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
