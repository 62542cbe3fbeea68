/*
 * Binds a charge token row entirely through ChargeTokenItemBinding, passing along only the
 * component and the root.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_charge_token.
 */
public class ItemHcChargeTokenBinding extends ChargeTokenItemBinding {

    public ItemHcChargeTokenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
