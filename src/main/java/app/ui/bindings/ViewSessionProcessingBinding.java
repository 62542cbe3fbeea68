package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_session_processing.
 */
public class ViewSessionProcessingBinding extends AbstractViewBinding {

    public ViewSessionProcessingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
