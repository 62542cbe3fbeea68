/*
 * Wraps the inflated root with no views, variables or observed fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_info.
 */
public class ViewInfoBinding extends AbstractViewBinding {

    public ViewInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
