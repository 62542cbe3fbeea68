package app.model.core;

import app.model.SessionId;

/**
 * A charge session as this device keeps it, by its id.
 */
public final class Session {
    public final SessionId id;

    public Session(SessionId id) {
        this.id = id;
    }
}
