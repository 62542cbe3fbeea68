package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_charge_point.
 */
public class ActivityChargePointBinding extends AbstractViewBinding {

    public ActivityChargePointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
