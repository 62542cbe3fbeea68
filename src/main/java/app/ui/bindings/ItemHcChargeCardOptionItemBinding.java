/*
 * Binds the charge card option row entirely through ChargeCardOptionBinding, passing along only
 * the component and the root.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_charge_card_option_item: the charge cards row.
 */
public class ItemHcChargeCardOptionItemBinding extends ChargeCardOptionBinding {

    public ItemHcChargeCardOptionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
