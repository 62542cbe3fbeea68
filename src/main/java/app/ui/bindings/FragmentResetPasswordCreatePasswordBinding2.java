package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.account.flow.ResetPasswordCreatePasswordViewModel;

/**
 * Binding of fragment_reset_password_create_password: the password field is two-way bound to the
 * view model's new password; each rule line is checked (activated) while the password meets it, and
 * the save button is enabled with the save action.
 */
public class FragmentResetPasswordCreatePasswordBinding2 extends FragmentResetPasswordCreatePasswordBinding {

    public FragmentResetPasswordCreatePasswordBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void setViewModel(ResetPasswordCreatePasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        FragmentLoginBinding.bindTwoWay(textInputLayout2.getEditText(), viewModel.getNewPassword());
        LifecycleOwner owner = getLifecycleOwner();
        if (owner != null) {
            FragmentCreatePasswordBinding.check(owner, viewModel.getPasswordLongEnough(), minCharsText);
            FragmentCreatePasswordBinding.check(owner, viewModel.getPasswordHasNumber(), charsNumbersText);
            FragmentCreatePasswordBinding.check(owner, viewModel.getPasswordHasLowercase(), charsLowerCaseText);
            FragmentCreatePasswordBinding.check(owner, viewModel.getPasswordHasUppercase(), charsUpperCaseText);
            FragmentCreatePasswordBinding.check(owner, viewModel.getPasswordHasSpecialChar(), charsSpecialText);
            viewModel.getSavePasswordAction().isEnabled().observe(owner, enabled -> next.setEnabled(Boolean.TRUE.equals(enabled)));
        }
    }
}
