/*
 * Wraps the disclaimer row root in the shared base binding with zero observed fields, and adds no
 * views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_disclaimer.
 */
public class ItemDisclaimerBinding extends AbstractViewBinding {

    public ItemDisclaimerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
