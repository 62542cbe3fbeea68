package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_session_active.
 */
public class ViewSessionActiveBinding extends AbstractViewBinding {

    public ViewSessionActiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
