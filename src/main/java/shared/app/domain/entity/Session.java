package shared.app.domain.entity;

import app.model.SessionId;

/**
 * One session of the history list.
 */
public final class Session {

    public final SessionId sessionId;

    public Session(final SessionId sessionId) {
        this.sessionId = sessionId;
    }
}
