/*
 * Binds the input text row; it looks up no views of its own and declares zero local fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_input_text_item.
 */
public class ItemInputTextItemBinding extends AbstractViewBinding {

    public ItemInputTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
