/*
 * Wraps the address row root in the shared base binding with zero observed fields, and looks up no
 * views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_cp_address.
 */
public class ItemCpAddressBinding extends AbstractViewBinding {

    public ItemCpAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
