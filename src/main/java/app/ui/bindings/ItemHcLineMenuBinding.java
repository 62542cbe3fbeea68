/*
 * Binds the divider row by passing the binding component and root view unchanged to
 * HcLineMenuItemBinding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_line_menu: a divider row.
 */
public class ItemHcLineMenuBinding extends HcLineMenuItemBinding {

    public ItemHcLineMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
