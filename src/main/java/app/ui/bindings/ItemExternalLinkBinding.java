/*
 * Wraps the external link row root in the shared base binding with zero observed fields, and adds
 * no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_external_link.
 */
public class ItemExternalLinkBinding extends AbstractViewBinding {

    public ItemExternalLinkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
