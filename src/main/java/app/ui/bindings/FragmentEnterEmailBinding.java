/*
 * Finds the email input layout and the next button; setViewModel binds the layout's inner EditText
 * to the model's email through FragmentLoginBinding.bindTwoWay, which fills the field from the
 * model once and then copies each edit back.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.design.ActionButton;
import com.brinobex.presentation.mobile.widget.design.InputLayout;

import app.account.flow.ConnectionViewModel;

/**
 * Binding of fragment_enter_email, the sign-up's email step: the field is two-way bound to the
 * new account's email.
 */
public class FragmentEnterEmailBinding extends AbstractViewBinding {

    public final InputLayout emailLayout;

    public final ActionButton next;

    public FragmentEnterEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.emailLayout = root.findViewById(R.id.email_layout);
        this.next = root.findViewById(R.id.next);
    }

    public void setViewModel(ConnectionViewModel viewModel) {
        // Calling this twice adds a second text watcher to the same field, so every edit would be
        // written twice.
        FragmentLoginBinding.bindTwoWay(emailLayout.getEditText(), viewModel.getEmail());
    }
}
