/*
 * Binds the third header row; it looks up no views and declares zero local fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_header_3.
 */
public class ItemHeader3Binding extends AbstractViewBinding {

    public ItemHeader3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
