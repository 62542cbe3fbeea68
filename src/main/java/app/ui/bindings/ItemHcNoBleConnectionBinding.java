/*
 * Binds the no-Bluetooth-connection row by passing the binding component and root view unchanged
 * to NoBleConnectionBinding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_no_ble_connection.
 */
public class ItemHcNoBleConnectionBinding extends NoBleConnectionBinding {

    public ItemHcNoBleConnectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
