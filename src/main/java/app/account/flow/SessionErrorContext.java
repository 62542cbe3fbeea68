package app.account.flow;

import app.chargepoint.section.SessionCardView;
import app.core.domain.error.SessionError;

/**
 * A session error and the session card that shows its dialog (see ErrorMessageMapper).
 */
public final class SessionErrorContext {
    public final SessionError error;
    public final SessionCardView view;

    public SessionErrorContext(SessionError error, SessionCardView view) {
        this.error = error;
        this.view = view;
    }
}
