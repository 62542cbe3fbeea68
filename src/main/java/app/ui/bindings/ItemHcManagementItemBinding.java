package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_management_item.
 */
public class ItemHcManagementItemBinding extends AbstractViewBinding {

    public ItemHcManagementItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
