/*
 * Provider that builds a LocationRepository from the reactive location provider, route backend
 * store, backend-to-route mapper and cache strategy. Each get creates a new repository, and each
 * new repository builds its own location request and settings check in its constructor.
 */
package app.chargepoint.repository;

import app.data.common.CacheStrategy;
import app.data.mappers.RouteFromBackend;
import app.network.stores.RouteBackendStore;

public final class LocationRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<pl.charmas.android.reactivelocation2.ReactiveLocationProvider> locationProvider;
    public final javax.inject.Provider<RouteBackendStore> routeBackendStore;
    public final javax.inject.Provider<RouteFromBackend> routeFromBackend;
    public final javax.inject.Provider<CacheStrategy> cacheStrategy;

    public LocationRepositoryFactory(javax.inject.Provider<pl.charmas.android.reactivelocation2.ReactiveLocationProvider> locationProvider, javax.inject.Provider<RouteBackendStore> routeBackendStore, javax.inject.Provider<RouteFromBackend> routeFromBackend, javax.inject.Provider<CacheStrategy> cacheStrategy) {
        this.locationProvider = locationProvider;
        this.routeBackendStore = routeBackendStore;
        this.routeFromBackend = routeFromBackend;
        this.cacheStrategy = cacheStrategy;
    }

    @Override
    public Object get() {
        // Arguments are positional and must follow the constructor's order; the repository
        // null-checks each one, so a provider yielding null fails here.
        return new LocationRepository(this.locationProvider.get(), this.routeBackendStore.get(), this.routeFromBackend.get(), this.cacheStrategy.get());
    }
}
