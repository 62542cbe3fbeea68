package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_only_text_item.
 */
public class ItemHcOnlyTextItemBinding extends AbstractViewBinding {

    public ItemHcOnlyTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
