/*
 * Binds the radio button row; it looks up no views of its own and declares zero local fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_radio_button.
 */
public class ItemRadioButtonBinding extends AbstractViewBinding {

    public ItemRadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
