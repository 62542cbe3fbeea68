package app.core.presentation.account;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.account.flow.ResetPasswordCreatePasswordViewModel;
import app.account.flow.ResetPasswordEnterEmailViewModel;

/**
 * The password reset's view model, shared by the reset screen and its steps: the steps' forms and
 * the state that moves the screen from one step to the next.
 */
public abstract class ResetPasswordViewModel extends AndroidViewModel
        implements ResetPasswordEnterEmailViewModel, ResetPasswordCreatePasswordViewModel {

    public ResetPasswordViewModel(Application application) {
        super(application);
    }
}
