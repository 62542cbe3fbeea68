/*
 * Wraps the firmware update transmission flow layout's root with no view fields or variables; zero
 * local fields go to the base.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_transmit_firmware_update_flow.
 */
public class ActivityTransmitFirmwareUpdateFlowBinding extends AbstractViewBinding {

    public ActivityTransmitFirmwareUpdateFlowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
