package app.ui.bindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.design.InputLayout;

import app.account.flow.ResetPasswordEnterEmailViewModel;

/**
 * Binding of fragment_reset_password_enter_email: the email field is two-way bound to the view
 * model's new email, and the send button is enabled with the send action.
 */
public class FragmentResetPasswordEnterEmailBinding extends ScrollFormBinding {

    public FragmentResetPasswordEnterEmailBinding(DataBindingComponent bindingComponent, View root) {
        // The form has no action view of its own: its button is the plain "next" one.
        super(bindingComponent, root, 0, root.findViewById(R.id.email), root.findViewById(R.id.email_layout),
                new ViewStubProxy((ViewStub) root.findViewById(R.id.error_stub)), (ScrollView) root, null,
                (TextView) root.findViewById(R.id.title));
        this.emailLayout = inputLayout;
        this.errorStub = dataSource;
        this.next = root.findViewById(R.id.next);
    }

    /** The view model the views are bound to. */
    private ResetPasswordEnterEmailViewModel bound;

    @Override
    public void setViewModel(ResetPasswordEnterEmailViewModel viewModel) {
        this.viewModel = viewModel;
        executePendingBindings();
    }


    /** Pending while the view model set (through the setter or the field) isn't bound yet. */
    @Override
    public boolean hasPendingBindings() {
        return viewModel != bound;
    }



    @Override
    protected void executeBindings() {
        bound = viewModel;
        FragmentLoginBinding.bindTwoWay(textInput, bound.getNewEmail());
        if (getLifecycleOwner() != null) {
            bound.getSendEmailAction().isEnabled().observe(getLifecycleOwner(), enabled -> next.setEnabled(Boolean.TRUE.equals(enabled)));
        }
    }
}
