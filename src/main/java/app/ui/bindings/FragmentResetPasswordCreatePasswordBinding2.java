package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_reset_password_create_password.
 */
public class FragmentResetPasswordCreatePasswordBinding2 extends AbstractViewBinding {

    public FragmentResetPasswordCreatePasswordBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
