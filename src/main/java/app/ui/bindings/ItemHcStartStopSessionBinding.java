/*
 * Binds the start/stop session row by passing the binding component and root view unchanged to
 * StartStopSessionBinding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_start_stop_session.
 */
public class ItemHcStartStopSessionBinding extends StartStopSessionBinding {

    public ItemHcStartStopSessionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
