/*
 * Reacts to the result of a stop-session request by publishing the session's next status. A
 * Success is unpacked into a stop outcome. The outcome is turned into a new status, using the
 * status held when the stop was requested. The change then goes to the status consumer of the
 * updater that owns the outer consumer.
 */
package app.usecase;

import app.core.domain.entity.Result;
import app.core.domain.entity.SessionState;
import app.core.domain.entity.SessionStatusChange;
import app.core.domain.error.StopError;
import app.model.Instant;
import app.core.domain.usecase.StopSession;

public final class SessionUpdateConsumer<T> implements io.reactivex.functions.Consumer {
    /**
     * Supplies the session id and, through its owner, the consumer that receives the new status.
     */
    public final SessionStatusUpdater.SessionStatusConsumer outerConsumer;
    /**
     * The status at the moment of the stop; Stopped and Failed outcomes cast it to Ongoing.Active
     * to read awaitTime, so it must be Active for those outcomes.
     */
    public final SessionState.Status sessionUpdate;

    public SessionUpdateConsumer(SessionStatusUpdater.SessionStatusConsumer obj, SessionState.Status status) {
        this.outerConsumer = obj;
        this.sessionUpdate = status;
    }

    /**
     * The form StopSessionImpl hands: its stop function and the status it read. It holds no status
     * consumer.
     */
    public SessionUpdateConsumer(io.reactivex.functions.Function<?, ?> stop, com.app.domain.model.SessionState.Status2 status) {
        this.outerConsumer = null;
        this.sessionUpdate = null;
    }

    @Override
    public void accept(Object o) {
        Result it = (Result) o;
        // A Result other than Success is ignored, and no status change is published.
        if (it instanceof Result.Success) {
            StopSession.StopSessionResult result = (StopSession.StopSessionResult) ((Result.Success) it).value;
            final SessionState.Status newState;
            if (result instanceof StopSession.StopSessionResult.Stopped) {
                newState = new SessionState.Status.Ongoing.Stopped
                        (((SessionState.Status.Ongoing.Active) this.sessionUpdate).awaitTime);
            } else if (result instanceof StopSession.StopSessionResult.Failed) {
                // Failed keeps the original awaitTime and adds the current wall-clock time as its
                // second value.
                newState = new SessionState.Status.Failed(((SessionState.Status.Ongoing.Active) this.sessionUpdate).awaitTime, new Instant(System.currentTimeMillis()));
            } else {
                if (!(result instanceof StopSession.StopSessionResult.Unknown)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                newState = new SessionState.Status.Unknown.WithError(StopError.Generic.INSTANCE);
            }
            SessionStatusUpdater.SessionStatusConsumer outer = this.outerConsumer;
            outer.owner.statusConsumer.accept(
                    new SessionStatusChange(outer.sessionId, newState));
        }
    }
}
