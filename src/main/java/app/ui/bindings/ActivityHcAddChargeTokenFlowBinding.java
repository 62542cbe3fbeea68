/*
 * Binds activity_hc_add_charge_token_flow by handing its root view and binding component to the
 * shared add charge token binding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_hc_add_charge_token_flow.
 */
public class ActivityHcAddChargeTokenFlowBinding extends com.brinobex.ui.bindings.HcAddChargeTokenBinding {

    public ActivityHcAddChargeTokenFlowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
