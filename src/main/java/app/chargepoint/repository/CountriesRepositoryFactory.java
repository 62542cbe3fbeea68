/*
 * Provider that builds a new CountriesRepository from the reference-data endpoint and optional
 * schedulers on each get. Each instance has its own lazy country stream, so the stream is shared
 * only if the same instance is reused.
 */
package app.chargepoint.repository;

import app.network.endpoints.ReferenceDataEndpoint;
import app.platform.rx.Scheduler;
import app.util.Optional;

public final class CountriesRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ReferenceDataEndpoint> endpointProvider;
    public final javax.inject.Provider<Optional<Scheduler>> schedulersProvider;

    public CountriesRepositoryFactory(javax.inject.Provider<ReferenceDataEndpoint> endpointProvider, javax.inject.Provider<Optional<Scheduler>> schedulersProvider) {
        this.endpointProvider = endpointProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        return new CountriesRepository(this.endpointProvider.get(), this.schedulersProvider.get());
    }
}
