/*
 * Runs session tracking as a Completable. It watches the tracked session, picks a source of
 * session ids from it, and sends a TrackingCommand.Start to startTracking for each id. With no
 * tracked session, the ids come from the pushed and pulled streams merged; with one, they come
 * from that session's statuses through TrackedSessionMapper. The Completable emits no values and
 * finishes only when the tracked-session stream and the current inner stream complete.
 */
package app.usecase;

import app.ev.domain.model.SessionState;
import app.entity.TrackingCommand;
import app.model.SessionId;
import app.util.Optional;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

public final class TrackSessionCompletable implements Function0<Completable> {

    public final Observable<Optional<SessionState>> trackedSessionStream;
    public final Observable<SessionId> pushedSessionIdStream;
    public final Observable<SessionId> pulledActiveSessionIdStream;

    public final Consumer<TrackingCommand.Start> startTracking;

    @Override
    public Completable invoke() {
        Observable empty = Observable.empty();
        // The merged ids are subscribed only while no session is tracked, since switchMap drops
        // them once a session appears.
        Observable sessionIds = Observable.merge(this.pushedSessionIdStream, this.pulledActiveSessionIdStream);
        // Every invoke builds a new chain, and nothing runs until the returned Completable is
        // subscribed.
        return this.trackedSessionStream
            .switchMap(new TrackedSessionMapper(empty, sessionIds))
            .map(SessionIdToEventMapper.INSTANCE)
            .doOnNext(this.startTracking)
            .ignoreElements();
    }

    public TrackSessionCompletable(Observable<Optional<SessionState>> trackedSessionStream,
        Observable<SessionId> pushedSessionIdStream,
        Observable<SessionId> pulledActiveSessionIdStream,
        Consumer<TrackingCommand.Start> startTracking
    ) {
        this.trackedSessionStream = trackedSessionStream;
        this.pushedSessionIdStream = pushedSessionIdStream;
        this.pulledActiveSessionIdStream = pulledActiveSessionIdStream;
        this.startTracking = startTracking;
    }
}
