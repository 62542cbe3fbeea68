package app.usecase;

import app.common.Defaults;
import app.model.Seconds;
import app.model.SessionId;
import io.reactivex.functions.Consumer;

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
}
