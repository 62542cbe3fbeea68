/*
 * Adds the close button of the view_ask_feedback layout to the rating dialog binding; the button
 * is looked up once from the root.
 */
package app.base.databinding;

import android.view.View;

import com.brinobex.home_charging.R;

import app.ui.bindings.RatingDialogBinding;

/**
 * Binding of view_ask_feedback: the rating prompt plus its close button.
 */
public abstract class ViewAskFeedbackBinding extends RatingDialogBinding {

    public final View closeButton;

    public ViewAskFeedbackBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById gives null if the inflated root has no close_button.
        this.closeButton = root.findViewById(R.id.close_button);
    }
}
