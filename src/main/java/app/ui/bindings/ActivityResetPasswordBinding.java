/*
 * Wraps the reset password layout's root with no view fields or variables, passing zero local
 * fields to the shared base.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_reset_password.
 */
public class ActivityResetPasswordBinding extends AbstractViewBinding {

    public ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
