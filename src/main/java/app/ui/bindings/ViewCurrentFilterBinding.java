package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_current_filter.
 */
public class ViewCurrentFilterBinding extends AbstractViewBinding {

    public ViewCurrentFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
