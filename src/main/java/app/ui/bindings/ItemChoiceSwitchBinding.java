package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_choice_switch.
 */
public class ItemChoiceSwitchBinding extends AbstractViewBinding {

    public ItemChoiceSwitchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
