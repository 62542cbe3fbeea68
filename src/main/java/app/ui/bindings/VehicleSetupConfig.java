package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * The set-up screen's binding as SetupVehicleHolder hands it to VehicleSetupNavigator.
 */
public abstract class VehicleSetupConfig extends VehicleSetupBinding {

    public VehicleSetupConfig(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar,
            FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount, toolbar, fragmentContainer);
    }
}
