/*
 * Binds activity_new_alert through the base view binding, passing zero as its count of local
 * fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_new_alert.
 */
public class ActivityNewAlertBinding extends AbstractViewBinding {

    public ActivityNewAlertBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
