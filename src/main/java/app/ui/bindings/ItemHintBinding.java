/*
 * Binds the hint row; it looks up no views and declares zero local fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hint.
 */
public class ItemHintBinding extends AbstractViewBinding {

    public ItemHintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
