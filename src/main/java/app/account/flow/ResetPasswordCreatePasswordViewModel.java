package app.account.flow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.items.BaseStatefulViewModel;
import app.ui.items.StatefulViewModel;
import app.ui.items.UiAction;

import kotlin.Unit;

/**
 * The create-password step of the password reset: the password typed, the five rules it meets,
 * the save action and the step's error.
 */
public interface ResetPasswordCreatePasswordViewModel {

    MutableLiveData<String> getNewPassword();

    LiveData<Boolean> getPasswordLongEnough();

    LiveData<Boolean> getPasswordHasUppercase();

    LiveData<Boolean> getPasswordHasLowercase();

    LiveData<Boolean> getPasswordHasNumber();

    LiveData<Boolean> getPasswordHasSpecialChar();

    StatefulViewModel getSavePasswordAction();

    LiveData<PasswordResetState> getPasswordState();

    /** The save button and the keyboard's next key: press the save action. */
    default UiAction getPasswordAction() {
        return new UiAction(() -> {
            ((BaseStatefulViewModel) getSavePasswordAction()).onClick();
            return Unit.INSTANCE;
        });
    }

    /** The step's error, as the form shows it. */
    default LiveData<PasswordResetState> getNavigation() {
        return getPasswordState();
    }
}
