package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_current_cobrand_logo.
 */
public class ViewCurrentCobrandLogoBinding extends AbstractViewBinding {

    public ViewCurrentCobrandLogoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
