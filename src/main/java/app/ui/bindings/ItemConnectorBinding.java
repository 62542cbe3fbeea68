package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_connector.
 */
public class ItemConnectorBinding extends AbstractViewBinding {

    public ItemConnectorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
