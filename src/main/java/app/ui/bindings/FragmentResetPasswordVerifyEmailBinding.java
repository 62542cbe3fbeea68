/*
 * Wraps the reset-password verify-email layout root in the shared base binding with zero observed
 * fields, and adds no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_reset_password_verify_email.
 */
public class FragmentResetPasswordVerifyEmailBinding extends AbstractViewBinding {

    public FragmentResetPasswordVerifyEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
