package app.account.flow;

import app.core.model.SessionState;
import app.tracking.Tracker;
import app.util.Optional;

import io.reactivex.Observable;

/**
 * Follows the current session's statuses for charging analytics: each change of status is a
 * message, and a start or stop that succeeds or fails is tracked (ChargingEventConsumer).
 */
public final class ChargingViewModel {
    public final Tracker tracker;
    /** Initial, then First with the session's first status, then Changed with each change. */
    public final Observable<Message> messages;

    public ChargingViewModel(Tracker tracker, Observable<Optional<SessionState>> sessions) {
        this.tracker = tracker;
        this.messages = sessions.switchMap(new ChargingStatusMapper<>(this));
    }

    public abstract static class Message {
        public static final class Initial extends Message {
            public static final Initial INSTANCE = new Initial();
        }

        public static final class First extends Message {
            public final SessionState.Status status;

            public First(SessionState.Status status) {
                this.status = status;
            }
        }

        public static final class Changed extends Message {
            public final SessionState.Status previous;
            public final SessionState.Status current;

            public Changed(SessionState.Status previous, SessionState.Status current) {
                this.previous = previous;
                this.current = current;
            }
        }
    }
}
