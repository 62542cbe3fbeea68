package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_register_charge_card.
 */
public class ItemRegisterChargeCardBinding extends AbstractViewBinding {

    public ItemRegisterChargeCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
