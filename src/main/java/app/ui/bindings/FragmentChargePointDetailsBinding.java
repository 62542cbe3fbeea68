/*
 * Exposes no views of its own; the constructor only hands the root to AbstractViewBinding with
 * zero as the last argument.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_charge_point_details.
 */
public class FragmentChargePointDetailsBinding extends AbstractViewBinding {

    public FragmentChargePointDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
