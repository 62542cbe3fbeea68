/*
 * Wraps the charge point footer's root, with no view fields or variables and zero local fields
 * passed to the base.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of footer_charge_point.
 */
public class FooterChargePointBinding extends AbstractViewBinding {

    public FooterChargePointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
