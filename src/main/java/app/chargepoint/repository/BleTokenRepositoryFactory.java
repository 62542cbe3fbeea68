package app.chargepoint.repository;

import app.chargepoint.repository2.ChargePointSerialsRepository;
import app.data.local.ChargerLocalStore;
import app.network.endpoints.TokenEndpoint;
import app.platform.rx.Scheduler;
import app.util.Optional;

public final class BleTokenRepositoryFactory implements s1.a.a {
    public final s1.a.a<TokenEndpoint> endpointProvider;
    public final s1.a.a<ChargerLocalStore> localStoreProvider;
    public final s1.a.a<ChargePointSerialsRepository> networkProvider;
    public final s1.a.a<Optional<Scheduler>> schedulersProvider;

    /**
     * Note that this factory builds a ChargePointActivationRepositoryImpl. Its arguments must
     * follow that constructor's order: token endpoint, local store, serials repository,
     * schedulers.
     */
    public BleTokenRepositoryFactory(s1.a.a<TokenEndpoint> endpointProvider, s1.a.a<ChargerLocalStore> localStoreProvider, s1.a.a<ChargePointSerialsRepository> networkProvider, s1.a.a<Optional<Scheduler>> schedulersProvider) {
        this.endpointProvider = endpointProvider;
        this.localStoreProvider = localStoreProvider;
        this.networkProvider = networkProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        return new ChargePointActivationRepositoryImpl(this.endpointProvider.get(), this.localStoreProvider.get(), this.networkProvider.get(), this.schedulersProvider.get());
    }
}
