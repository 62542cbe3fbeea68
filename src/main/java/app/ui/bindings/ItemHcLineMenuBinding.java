package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_line_menu.
 */
public class ItemHcLineMenuBinding extends AbstractViewBinding {

    public ItemHcLineMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
