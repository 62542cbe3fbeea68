package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_choice_radio_button.
 */
public class ItemChoiceRadioButtonBinding extends AbstractViewBinding {

    public ItemChoiceRadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
