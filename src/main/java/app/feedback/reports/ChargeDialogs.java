package app.feedback.reports;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * The dialogs before a session starts: the one-session warning and the register-a-card prompt.
 * ChargeDialogsImpl names them showOneSessionWarning/showRegisterPrompt, the session screen's
 * ActionButtonsView preStartSession/preStartSessionEvents; each name leads to the other, so an
 * implementer overrides one pair. The session start gate asks for a message (the register prompt)
 * and for the error dialog of a check that couldn't be done.
 */
public interface ChargeDialogs {

    Observable<Unit> showErrorDialog();

    default Observable<Unit> showMessageDialog(int message) {
        return showRegisterPrompt(message);
    }

    default Observable<Unit> showOneSessionWarning() {
        return preStartSession();
    }

    default Observable<Unit> showRegisterPrompt(int message) {
        return preStartSessionEvents(message);
    }

    default Observable<Unit> preStartSession() {
        return showOneSessionWarning();
    }

    default Observable<Unit> preStartSessionEvents(int message) {
        return showRegisterPrompt(message);
    }
}
