/*
 * Binds the connectors row through ConnectorsBinding with zero observed fields, and adds nothing
 * of its own.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_connectors.
 */
public class ItemConnectorsBinding extends ConnectorsBinding {

    public ItemConnectorsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
