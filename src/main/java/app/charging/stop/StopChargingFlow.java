/*
 * Runs one stop request and reports its progress as a stream of State values. invoke emits
 * InProgress at once, then maps the repository's result through stateOf to Stopped, NotPossible or
 * Failed. Callers branch on the State subclasses, and InProgress and Stopped are singletons.
 */
package app.charging.stop;

import app.core.data.api.repository.SessionRepository;
import app.core.domain.common.Result;
import app.core.domain.error.ErrorKind;
import app.core.domain.usecase.StopSessionResult;
import app.core.platform.rx.schedulers.Scheduler;
import app.model.SessionId;
import app.util.Optional;
import io.reactivex.Observable;

/**
 * Stops a session through the backend: in progress first, then stopped, not possible (the backend
 * knows no such running session or refuses the stop now) or failed (no answer).
 */
public class StopChargingFlow {

    public final SessionRepository sessions;
    public final Scheduler schedulers;

    public StopChargingFlow(final SessionRepository sessions, final Scheduler schedulers) {
        this.sessions = sessions;
        this.schedulers = schedulers;
    }

    /**
     * startWith puts InProgress ahead of whatever the repository's stream yields. onErrorReturn
     * turns a thrown error into Failed with an UNKNOWN error result, so subscribers never receive
     * onError.
     */
    public Observable<State> invoke(final SessionId session) {
        return sessions.stopSession(session, new Optional.Some<>(schedulers))
                .map(StopChargingFlow::stateOf)
                .onErrorReturn(error -> new State.Failed(new Result.Error(ErrorKind.UNKNOWN)))
                .toObservable()
                .startWith(State.InProgress.INSTANCE);
    }

    /**
     * Any result other than Success becomes Failed holding that result, e.g.
     * Result.Error(NO_CONNECTION). A Success whose value is the Stopped singleton, compared by
     * identity, becomes Stopped. Any other value, such as NotFound, becomes NotPossible carrying
     * that value.
     */
    static State stateOf(final Result<StopSessionResult.Result> result) {
        if (!(result instanceof Result.Success)) {
            return new State.Failed(result);
        }
        final StopSessionResult.Result value = ((Result.Success<StopSessionResult.Result>) result).value;
        return value == StopSessionResult.Result.Stopped.INSTANCE ? State.Stopped.INSTANCE : new State.NotPossible(value);
    }

    /** Where a stop stands. */
    public abstract static class State {

        public static final class InProgress extends State {
            public static final InProgress INSTANCE = new InProgress();
        }

        public static final class Stopped extends State {
            public static final Stopped INSTANCE = new Stopped();
        }

        /** The backend's answer why it can't stop now. */
        public static final class NotPossible extends State {
            public final StopSessionResult.Result status;

            public NotPossible(final StopSessionResult.Result status) {
                this.status = status;
            }
        }

        /** The failed call's result. */
        public static final class Failed extends State {
            public final Result<?> coordinates;

            public Failed(final Result<?> coordinates) {
                this.coordinates = coordinates;
            }
        }
    }
}
