/*
 * Holds the login form's views, each found by id in the root when the binding is built. It also
 * holds the LoginViewModel, which subclasses store through setViewModel and getViewModel returns.
 */
package app.ui.bindings;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

import app.account.flow.LoginViewModel;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.design.ActionButton;
import com.brinobex.presentation.mobile.widget.design.InputLayout;

/**
 * Binding of the login form (fragment_login): the email and password fields, the login button and
 * the stub of the error banner; the view model is its one variable.
 */
public abstract class LoginFragmentBinding extends AbstractViewBinding {

    public final InputLayout emailLayout;

    public final InputLayout passwordLayout;

    public final ActionButton next;

    public final View pressArea;

    public final View forgotPassword;

    public final ViewStubProxy errorStub;

    protected LoginViewModel mViewModel;

    public LoginFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.emailLayout = root.findViewById(R.id.email_layout);
        this.passwordLayout = root.findViewById(R.id.password_layout);
        this.next = root.findViewById(R.id.next);
        this.pressArea = root.findViewById(R.id.press_area);
        this.forgotPassword = root.findViewById(R.id.forgot_password);
        // The error banner is a ViewStub, so it is wrapped in a ViewStubProxy that keeps a handle
        // on it both before and after inflation; the cast fails if error_stub is not a ViewStub.
        this.errorStub = new ViewStubProxy((ViewStub) root.findViewById(R.id.error_stub));
    }

    public abstract void setViewModel(LoginViewModel viewModel);

    public LoginViewModel getViewModel() {
        // Null until a subclass's setViewModel has stored a model in mViewModel.
        return mViewModel;
    }
}
