package com.brinobex.ui.bindings;

import android.view.View;

import app.ui.bindings.AbstractViewBinding;

/**
 * The activation flow activity's binding (activity_activate_cp_flow) under the name the activity
 * uses; its layout holds only the flow's nav host.
 */
public abstract class ActivateChargePointBinding extends AbstractViewBinding {

    public ActivateChargePointBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
