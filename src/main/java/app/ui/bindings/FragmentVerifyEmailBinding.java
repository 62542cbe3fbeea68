package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.businessapp.databinding.VerifyEmailBinding;

import app.account.flow.contract.AccountFlowViewModel;

/**
 * Binding of fragment_verify_email: send-again runs the view model's resend action while the
 * button is shown (it fades in 10 s after each send), the change-address link its change action.
 */
public class FragmentVerifyEmailBinding extends VerifyEmailBinding {

    public FragmentVerifyEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void setViewModel(AccountFlowViewModel viewModel) {
        this.mViewModel = viewModel;
        sendAgain.setOnClickListener(v -> {
            if (sendAgain.getAlpha() == 1f) {
                sendAgain.setAlpha(0f);
                viewModel.getResendAction().execute();
            }
        });
        changeEmail.setOnClickListener(v -> viewModel.getChangeEmailAction().execute());
    }
}
