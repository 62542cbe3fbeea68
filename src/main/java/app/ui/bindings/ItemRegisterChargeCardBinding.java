/*
 * Binds the register charge card row. The view with id register_charge_card_button is wrapped in a
 * ViewAction2Binding2, which RegisterChargeCardBinding receives as the included button's binding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of item_register_charge_card: the included view_action2 is its button.
 */
public class ItemRegisterChargeCardBinding extends RegisterChargeCardBinding {

    public ItemRegisterChargeCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, new ViewAction2Binding2(bindingComponent, root.findViewById(R.id.register_charge_card_button)));
    }
}
