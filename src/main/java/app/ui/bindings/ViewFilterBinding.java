/*
 * Passes the root to the base with zero observed fields and adds nothing.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_filter.
 */
public class ViewFilterBinding extends AbstractViewBinding {

    public ViewFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
