package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import app.ui.items.ConnectorRowItem;

/**
 * Base for a one-line row bound to a ConnectorRowItem through setItem: it shows the item's name.
 */
public abstract class RowItemBinding extends AbstractViewBinding {

    public final TextView text;
    public ConnectorRowItem item;

    public RowItemBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    public void setItem(ConnectorRowItem item) {
        this.item = item;
        text.setText(item.name);
    }
}
