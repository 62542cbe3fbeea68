/*
 * Binds the charge point status row entirely through ChargePointStatusBinding, passing along only
 * the component and the root.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_charge_point_status.
 */
public class ItemHcChargePointStatusBinding extends ChargePointStatusBinding {

    public ItemHcChargePointStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
