/*
 * Binds activity_hc_main through the base view binding, passing zero as its count of local fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_hc_main.
 */
public class ActivityHcMainBinding extends AbstractViewBinding {

    public ActivityHcMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
