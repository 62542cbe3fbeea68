/*
 * Wraps the start session layout's root, exposing no views or variables and passing zero local
 * fields to the base.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_start_session.
 */
public class ActivityStartSessionBinding extends AbstractViewBinding {

    public ActivityStartSessionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
