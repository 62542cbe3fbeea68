package app.ui.bindings;

import android.view.View;

import app.ui.items.ConnectorItem;

/**
 * Base of the binding of item_connector: shows its ConnectorItem. Subclasses store it and schedule
 * a rebind.
 */
public abstract class ConnectorItemBinding extends AbstractViewBinding {

    // variables
    public ConnectorItem item;

    public ConnectorItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(ConnectorItem item);
}
