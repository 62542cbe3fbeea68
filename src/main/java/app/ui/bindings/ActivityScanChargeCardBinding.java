/*
 * Wraps the scan charge card layout's root; it exposes no views or variables and passes zero local
 * fields to the base.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_scan_charge_card.
 */
public class ActivityScanChargeCardBinding extends AbstractViewBinding {

    public ActivityScanChargeCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
