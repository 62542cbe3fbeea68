package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of footer_setup_vehicle.
 */
public class FooterSetupVehicleBinding extends AbstractViewBinding {

    public FooterSetupVehicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
