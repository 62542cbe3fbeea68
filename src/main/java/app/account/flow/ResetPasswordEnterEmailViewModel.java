package app.account.flow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.items.BaseStatefulViewModel;
import app.ui.items.StatefulViewModel;
import app.ui.items.UiAction;

import kotlin.Unit;

/**
 * The enter-email step of the password reset: the address typed, its validation message, the
 * send action and the step's error.
 */
public interface ResetPasswordEnterEmailViewModel {

    MutableLiveData<String> getNewEmail();

    /** The message for an address that isn't one, or null. */
    MutableLiveData<String> getEmailError();

    LiveData<EmailResetState> getEmailState();

    StatefulViewModel getSendEmailAction();

    /** The send button and the keyboard's next key: press the send action. */
    default UiAction getEmailAction() {
        return new UiAction(() -> {
            ((BaseStatefulViewModel) getSendEmailAction()).onClick();
            return Unit.INSTANCE;
        });
    }

    /** The step's error, as the form shows it. */
    default LiveData<EmailResetState> getFormState() {
        return getEmailState();
    }
}
