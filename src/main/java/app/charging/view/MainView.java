package app.charging.view;

import android.os.Bundle;

import app.account.AddAccountState;
import app.ui.events.ContextProvider;

import io.reactivex.Observable;

/**
 * The main screen as its presenter sees it: launch arguments, the ready signal, the feedback
 * prompt's two actions, the version-update state and the prompt itself.
 */
public interface MainView extends ContextProvider {
    Bundle getArguments();

    /** Emits once the view can take what the presenter shows after onboarding. */
    Observable<?> viewReady();

    /** The prompt's confirm action. */
    Observable<?> primaryActions();

    /** The prompt's dismiss action. */
    Observable<?> secondaryActions();

    void showDetails(AddAccountState addAccountState);

    /** Shows the feedback prompt. */
    void restore();
}
