/*
 * Turns a stream of session lookups into a stream of session views when invoked.
 * SessionStreamFlatMapper resolves each lookup. It receives this provider, so it can use the
 * location result stream and the EVSE id consumer.
 */
package app.usecase;

import app.core.domain.entity.LocationResult;
import app.model.EvseId;
import io.reactivex.Observable;

public final class SessionStreamProvider implements kotlin.jvm.functions.Function0<Observable<SessionView>> {
    public final Observable<SessionLookup> sessionStream;
    public final Observable<LocationResult> pulledStream;
    public final io.reactivex.functions.Consumer<EvseId> pull;

    @Override
    public Observable<SessionView> invoke() {
        // flatMapSingle runs the singles at the same time, so views can arrive in a different
        // order than their lookups.
        Observable obs = sessionStream.flatMapSingle(new SessionStreamFlatMapper<>(this));
        return obs;
    }

    public SessionStreamProvider(Observable<SessionLookup> sessionStream,
                                 Observable<LocationResult> pulledStream,
                                 io.reactivex.functions.Consumer<EvseId> pull) {
        this.sessionStream = sessionStream;
        this.pulledStream = pulledStream;
        this.pull = pull;
    }
}
