package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_reset_password_enter_email.
 */
public class FragmentResetPasswordEnterEmailBinding extends AbstractViewBinding {

    public FragmentResetPasswordEnterEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
