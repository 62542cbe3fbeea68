/*
 * Binds the vehicle setup footer by finding its footer text view on the root and passing it, cast
 * to TextView, to SetupVehicleFooterBinding with zero local fields.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of footer_setup_vehicle.
 */
public class FooterSetupVehicleBinding extends SetupVehicleFooterBinding {

    public FooterSetupVehicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.footer_text));
    }
}
