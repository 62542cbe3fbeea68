/*
 * Binds the activity_activate_cp_flow layout by handing its root view and binding component to the
 * shared charge point activation binding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_activate_cp_flow.
 */
public class ActivityActivateCpFlowBinding extends com.brinobex.ui.bindings.ActivateChargePointBinding {

    public ActivityActivateCpFlowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
