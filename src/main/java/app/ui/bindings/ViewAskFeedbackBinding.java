package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_ask_feedback.
 */
public class ViewAskFeedbackBinding extends AbstractViewBinding {

    public ViewAskFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
