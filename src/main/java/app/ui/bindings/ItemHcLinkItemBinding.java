package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_link_item.
 */
public class ItemHcLinkItemBinding extends AbstractViewBinding {

    public ItemHcLinkItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
