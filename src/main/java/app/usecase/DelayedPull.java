package app.usecase;

import app.common.Defaults;
import app.model.Seconds;
import app.model.SessionId;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * A session pull after a delay: the graph's {@code app.di.relay.SessionServiceFactory} builds it
 * with the delay, the default options and the consumer that takes the id of the session to pull.
 */
public final class DelayedPull {

    public final Seconds delay;
    public final Defaults defaults;
    public final Consumer<SessionId> sessionRelay;

    public DelayedPull(Seconds delay, Defaults defaults, Consumer<SessionId> sessionRelay) {
        this.delay = delay;
        this.defaults = defaults;
        this.sessionRelay = sessionRelay;
    }

    /** Hands the session on to be pulled: after the delay when asked delayed, else at once. */
    public Completable pull(SessionId id, boolean delayed) {
        return Completable.timer(delayed ? delay.getValue() : 0, TimeUnit.SECONDS)
                .andThen(Completable.fromAction(() -> sessionRelay.accept(id)));
    }
}
