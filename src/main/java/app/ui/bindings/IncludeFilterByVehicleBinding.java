package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of include_filter_by_vehicle.
 */
public class IncludeFilterByVehicleBinding extends AbstractViewBinding {

    public IncludeFilterByVehicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
