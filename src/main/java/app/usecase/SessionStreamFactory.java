/*
 * Creates a new SessionStreamProvider on each get() call from a stream of session lookups, a
 * stream of location results and a consumer that accepts EVSE ids.
 */
package app.usecase;

import io.reactivex.Observable;

import app.core.domain.entity.LocationResult;
import app.model.EvseId;

public final class SessionStreamFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Observable<SessionLookup>> sessionStreamProvider;
    public final javax.inject.Provider<Observable<LocationResult>> pulledStreamProvider;
    /**
     * Passed to SessionStreamProvider together with the location result stream, so both reach its
     * flat-mapping step.
     */
    public final javax.inject.Provider<io.reactivex.functions.Consumer<EvseId>> pullProvider;

    @Override
    public Object get() {
        return new SessionStreamProvider(sessionStreamProvider.get(),
                pulledStreamProvider.get(), pullProvider.get());
    }

    public SessionStreamFactory(javax.inject.Provider<Observable<SessionLookup>> sessionStreamProvider,
                                javax.inject.Provider<Observable<LocationResult>> pulledStreamProvider,
                                javax.inject.Provider<io.reactivex.functions.Consumer<EvseId>> pullProvider) {
        this.sessionStreamProvider = sessionStreamProvider;
        this.pulledStreamProvider = pulledStreamProvider;
        this.pullProvider = pullProvider;
    }

}
