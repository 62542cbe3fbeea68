/*
 * Provider that assembles a ChargePointActivationRepositoryImpl from a token endpoint, a charger
 * local store, a serials repository and an optional scheduler set. Each get pulls fresh values
 * from all four providers.
 */
package app.chargepoint.repository;

import app.chargepoint.repository2.ChargePointSerialsRepository;
import app.data.local.ChargerLocalStore;
import app.network.endpoints.TokenEndpoint;
import app.platform.rx.Scheduler;
import app.util.Optional;

public final class BleTokenRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<TokenEndpoint> endpointProvider;
    public final javax.inject.Provider<ChargerLocalStore> localStoreProvider;
    public final javax.inject.Provider<ChargePointSerialsRepository> networkProvider;
    /**
     * This provider may yield None; no default scheduler is substituted here.
     */
    public final javax.inject.Provider<Optional<Scheduler>> schedulersProvider;

    public BleTokenRepositoryFactory(javax.inject.Provider<TokenEndpoint> endpointProvider, javax.inject.Provider<ChargerLocalStore> localStoreProvider, javax.inject.Provider<ChargePointSerialsRepository> networkProvider, javax.inject.Provider<Optional<Scheduler>> schedulersProvider) {
        this.endpointProvider = endpointProvider;
        this.localStoreProvider = localStoreProvider;
        this.networkProvider = networkProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Arguments are positional: endpoint, local store, serials repository, schedulers,
        // matching the constructor's parameter order.
        return new ChargePointActivationRepositoryImpl(this.endpointProvider.get(), this.localStoreProvider.get(), this.networkProvider.get(), this.schedulersProvider.get());
    }
}
