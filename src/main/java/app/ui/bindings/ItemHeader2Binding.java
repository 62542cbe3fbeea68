/*
 * Binds the second header row; it looks up no views and declares zero local fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_header_2.
 */
public class ItemHeader2Binding extends AbstractViewBinding {

    public ItemHeader2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
