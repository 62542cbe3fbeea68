package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import shared.app.util.databinding.ChargePointBinding;

/**
 * Binding of activity_charge_point, read by DetailLocationActivity as a ChargePointBinding.
 */
public class ActivityChargePointBinding extends ChargePointBinding {

    public ActivityChargePointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
