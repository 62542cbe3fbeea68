/*
 * Passes the root to the base with zero observed fields and holds no views itself.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_no_charge_points.
 */
public class ViewNoChargePointsBinding extends AbstractViewBinding {

    public ViewNoChargePointsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
