package app.usecase;

import io.reactivex.Observable;

import app.core.domain.entity.LocationResult;
import app.model.EvseId;

/**
 * Builds a new SessionStreamProvider on every get(), resolving each provider again for that call.
 */
public final class SessionStreamFactory implements s1.a.a {
    public final s1.a.a<Observable<SessionLookup>> sessionStreamProvider;
    public final s1.a.a<Observable<LocationResult>> pulledStreamProvider;
    public final s1.a.a<r1.c.h0.e<EvseId>> pullProvider;

    @Override
    public Object get() {
        // The arguments go in as sessions, pulled locations, pull consumer, matching the
        // constructor order.
        return new SessionStreamProvider(sessionStreamProvider.get(),
                pulledStreamProvider.get(), pullProvider.get());
    }

    public SessionStreamFactory(s1.a.a<Observable<SessionLookup>> sessionStreamProvider,
                                s1.a.a<Observable<LocationResult>> pulledStreamProvider,
                                s1.a.a<r1.c.h0.e<EvseId>> pullProvider) {
        this.sessionStreamProvider = sessionStreamProvider;
        this.pulledStreamProvider = pulledStreamProvider;
        this.pullProvider = pullProvider;
    }

}
