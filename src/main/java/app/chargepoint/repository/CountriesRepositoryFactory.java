package app.chargepoint.repository;

import app.network.endpoints.ReferenceDataEndpoint;
import app.platform.rx.Scheduler;
import app.util.Optional;

/**
 * Creates a new CountriesRepository on each get(). Its lazy countries stream is therefore not
 * shared between instances.
 */
public final class CountriesRepositoryFactory implements s1.a.a {
    public final s1.a.a<ReferenceDataEndpoint> endpointProvider;
    public final s1.a.a<Optional<Scheduler>> schedulersProvider;

    public CountriesRepositoryFactory(s1.a.a<ReferenceDataEndpoint> endpointProvider, s1.a.a<Optional<Scheduler>> schedulersProvider) {
        this.endpointProvider = endpointProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        return new CountriesRepository(this.endpointProvider.get(), this.schedulersProvider.get());
    }
}
