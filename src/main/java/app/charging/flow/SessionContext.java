package app.charging.flow;

import app.model.SessionId;

/**
 * The session a session screen follows.
 */
public final class SessionContext {
    public final SessionId sessionId;

    public SessionContext(SessionId sessionId) {
        this.sessionId = sessionId;
    }
}
