/*
 * Binds the present-location list row; it looks up no views of its own and declares zero local
 * fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_list_location_present.
 */
public class ItemListLocationPresentBinding extends AbstractViewBinding {

    public ItemListLocationPresentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
