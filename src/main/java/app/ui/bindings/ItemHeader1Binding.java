/*
 * Binds the first header row; it looks up no views and declares zero local fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_header_1.
 */
public class ItemHeader1Binding extends AbstractViewBinding {

    public ItemHeader1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
