package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_no_ble_connection.
 */
public class ItemHcNoBleConnectionBinding extends AbstractViewBinding {

    public ItemHcNoBleConnectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
