package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_session_stopped.
 */
public class ViewSessionStoppedBinding extends AbstractViewBinding {

    public ViewSessionStoppedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
