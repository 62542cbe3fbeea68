package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_charge_point_not_activated.
 */
public class ItemHcChargePointNotActivatedBinding extends AbstractViewBinding {

    public ItemHcChargePointNotActivatedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
