/*
 * Passes only the root to the base, with zero observed fields and no views of its own.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_more_logged_in.
 */
public class ViewMoreLoggedInBinding extends AbstractViewBinding {

    public ViewMoreLoggedInBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
