/*
 * Passes the root to the base with zero observed fields and keeps no views of its own.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_disclaimer.
 */
public class ViewDisclaimerBinding extends AbstractViewBinding {

    public ViewDisclaimerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
