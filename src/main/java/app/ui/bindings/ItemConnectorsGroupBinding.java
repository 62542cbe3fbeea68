/*
 * Wraps the connectors group row root in the shared base binding with zero observed fields, and
 * adds no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_connectors_group.
 */
public class ItemConnectorsGroupBinding extends AbstractViewBinding {

    public ItemConnectorsGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
