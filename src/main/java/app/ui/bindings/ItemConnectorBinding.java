/*
 * Binds a connector row through ConnectorItemBinding, and its item setter only stores the item.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.items.ConnectorItem;

/**
 * Binding of item_connector.
 */
public class ItemConnectorBinding extends ConnectorItemBinding {

    public ItemConnectorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Stores the item only. No view is updated here.
     */
    @Override
    public void setItem(ConnectorItem item) {
        this.item = item;
    }
}
