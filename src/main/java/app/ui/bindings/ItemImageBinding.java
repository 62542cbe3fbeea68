/*
 * Binds the image row; it looks up no views and declares zero local fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_image.
 */
public class ItemImageBinding extends AbstractViewBinding {

    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
