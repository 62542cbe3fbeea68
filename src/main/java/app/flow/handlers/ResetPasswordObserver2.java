/*
 * Routes login screen actions: it shows the login fragment inside the activity, launches the reset
 * password screen with an optional prefilled email, or closes with a success result. Fragment
 * swaps go through a FragmentDisplayer built from this observer, which reads the activity back
 * from it.
 */
package app.flow.handlers;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.account.flow.LoginViewModel;
import app.account.onboarding.LoginFragment;
import app.model.Email;

import com.brinobex.presentation.mobile.activity.LoginActivity;
import com.brinobex.presentation.mobile.activity.ResetPasswordActivity;

public final class ResetPasswordObserver2<T> implements androidx.lifecycle.Observer {

    @Override
    public void onChanged(Object value) {
        LoginViewModel.ResetPasswordAction action = (LoginViewModel.ResetPasswordAction) value;
        // A new displayer is made on every change, even for actions that never show a fragment.
        FragmentDisplayer displayer = new FragmentDisplayer(this);

        if (action instanceof LoginViewModel.ResetPasswordAction.ShowLogin) {
            Fragment loginFragment = new LoginFragment();
            displayer.showFragment(loginFragment, false);
        } else if (action instanceof LoginViewModel.ResetPasswordAction.ShowResetPassword) {
            LoginActivity context = activity;
            Email email = ((LoginViewModel.ResetPasswordAction.ShowResetPassword) action).email;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ResetPasswordActivity.class);
            // With a null email, the intent carries no extra at all.
            if (email != null) {
                int companionId = ResetPasswordActivity.companionId;
                intent.putExtra("com.brinobex.presentation.mobile.activity.EXTRA_EMAIL", email.value);
            }
            activity.startActivity(intent);
        } else if (action instanceof LoginViewModel.ResetPasswordAction.Finish) {
            // The caller gets a success result as the activity
            // closes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * The activity that serves as launch context, result holder and fragment host;
     * FragmentDisplayer reads it from this field.
     */
    public final LoginActivity activity;

    public ResetPasswordObserver2(LoginActivity activity){
        this.activity = activity;
    }

}
