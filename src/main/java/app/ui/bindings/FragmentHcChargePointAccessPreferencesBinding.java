package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_hc_charge_point_access_preferences: the top bar and the preference list.
 */
public class FragmentHcChargePointAccessPreferencesBinding extends PanelBinding {

    public FragmentHcChargePointAccessPreferencesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
