/*
 * Dependency-injection factory that wires four providers into a new TrackSessionCompletable on
 * each get(): the tracked-session stream, the pushed session id stream, the pulled session id
 * stream, and the consumer that starts tracking.
 */
package app.usecase;

import app.ev.domain.model.SessionState;
import app.entity.TrackingCommand;
import app.model.SessionId;
import app.util.Optional;
import dagger.internal.Factory;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import javax.inject.Provider;

public final class TrackSessionFactory implements Factory<TrackSessionCompletable> {

    public final Provider<Observable<Optional<SessionState>>> trackedSessionStreamProvider;
    public final Provider<Observable<SessionId>> pushedSessionIdStreamProvider;
    /**
     * Supplies the stream stored as pulledActiveSessionIdStream, the third constructor argument.
     */
    public final Provider<Observable<SessionId>> pulledSessionIdStreamProvider;
    public final Provider<Consumer<TrackingCommand.Start>> startTrackingProvider;

    public TrackSessionFactory(
        Provider<Observable<Optional<SessionState>>> trackedSessionStreamProvider2,
        Provider<Observable<SessionId>> pushedSessionIdStreamProvider2,
        Provider<Observable<SessionId>> pulledSessionIdStreamProvider2,
        Provider<Consumer<TrackingCommand.Start>> startTrackingProvider2
    ) {
        this.trackedSessionStreamProvider = trackedSessionStreamProvider2;
        this.pushedSessionIdStreamProvider = pushedSessionIdStreamProvider2;
        this.pulledSessionIdStreamProvider = pulledSessionIdStreamProvider2;
        this.startTrackingProvider = startTrackingProvider2;
    }

    @Override
    public TrackSessionCompletable get() {
        // Argument order matters: the pushed and pulled streams share the type
        // Observable<SessionId>, so swapping them would still compile. Each provider is asked once
        // per call.
        return new TrackSessionCompletable(
            this.trackedSessionStreamProvider.get(),
            this.pushedSessionIdStreamProvider.get(),
            this.pulledSessionIdStreamProvider.get(),
            this.startTrackingProvider.get()
        );
    }
}
