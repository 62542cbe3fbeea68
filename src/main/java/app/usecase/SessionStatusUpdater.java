package app.usecase;

import app.core.domain.entity.SessionStatusChange;
import app.model.SessionId;

import com.jakewharton.rxrelay2.Relay;

/**
 * Hands each session's new status on to its status consumer; a SessionStatusConsumer keeps the
 * updater and the session one SessionUpdateConsumer writes for.
 */
public final class SessionStatusUpdater {
    public final Relay<SessionStatusChange> statusConsumer;

    public SessionStatusUpdater(Relay<SessionStatusChange> statusConsumer) {
        this.statusConsumer = statusConsumer;
    }

    public static final class SessionStatusConsumer {
        public final SessionStatusUpdater owner;
        public final SessionId sessionId;

        public SessionStatusConsumer(SessionStatusUpdater owner, SessionId sessionId) {
            this.owner = owner;
            this.sessionId = sessionId;
        }
    }
}
