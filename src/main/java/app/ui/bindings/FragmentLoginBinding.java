package app.ui.bindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.account.flow.LoginViewModel;

/**
 * Binding of fragment_login: the email and password fields are two-way bound to the view
 * model's email and password.
 */
public class FragmentLoginBinding extends LoginFragmentBinding {

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        bindTwoWay(emailLayout.getEditText(), viewModel.getEmail());
        bindTwoWay(passwordLayout.getEditText(), viewModel.getPassword());
        forgotPassword.setOnClickListener(v -> viewModel.getForgotPasswordAction().execute());
    }

    /** Shows the value in the field, then writes every edit back to it. */
    static void bindTwoWay(EditText field, final MutableLiveData<String> value) {
        if (value.getValue() != null) {
            field.setText(value.getValue());
        }
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                value.setValue(s.toString());
            }
        });
    }
}
