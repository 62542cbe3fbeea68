package com.brinobex.ui.bindings;

import android.view.View;

import app.ui.bindings.AbstractViewBinding;

/**
 * The add charge token flow's layout: the host of the flow's dialogs (nav_host_fragment).
 */
public abstract class HcAddChargeTokenBinding extends AbstractViewBinding {

    public HcAddChargeTokenBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
