/*
 * Binds activity_charge_point_feedback through the base view binding, passing zero as its count of
 * local fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_charge_point_feedback.
 */
public class ActivityChargePointFeedbackBinding extends AbstractViewBinding {

    public ActivityChargePointFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
