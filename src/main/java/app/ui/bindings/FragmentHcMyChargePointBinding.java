/*
 * Adds nothing to ChargePointLayoutBinding; its constructor passes the root through with zero as
 * the last argument.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_hc_my_charge_point.
 */
public class FragmentHcMyChargePointBinding extends ChargePointLayoutBinding {

    public FragmentHcMyChargePointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
