package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_charge_token_empty_state.
 */
public class ItemHcChargeTokenEmptyStateBinding extends AbstractViewBinding {

    public ItemHcChargeTokenEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
