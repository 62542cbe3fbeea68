package app.account.flow;

import app.entity.SessionState;

/**
 * What happened to the session a session card shows.
 */
public abstract class ChargingEvent {

    /** The session's state changed, or its error was seen (ErrorMessageMapper). */
    public static final class StateChanged extends ChargingEvent {
        public final SessionState status;

        public StateChanged(SessionState status) {
            this.status = status;
        }
    }
}
