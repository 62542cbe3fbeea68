/*
 * Extends the same-named base binding in app.base.databinding, passing only the root and zero
 * observed fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_ask_feedback.
 */
public class ViewAskFeedbackBinding extends app.base.databinding.ViewAskFeedbackBinding {

    public ViewAskFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
