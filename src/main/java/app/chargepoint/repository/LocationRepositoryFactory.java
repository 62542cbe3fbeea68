package app.chargepoint.repository;

import app.data.common.CacheStrategy;
import app.data.mappers.RouteFromBackend;
import app.network.stores.RouteBackendStore;

public final class LocationRepositoryFactory implements s1.a.a {
    public final s1.a.a<y1.a.a.a.b> locationProvider;
    public final s1.a.a<RouteBackendStore> routeBackendStore;
    public final s1.a.a<RouteFromBackend> routeFromBackend;
    public final s1.a.a<CacheStrategy> cacheStrategy;

    /**
     * Argument order must match LocationRepository's constructor: location provider, route store,
     * route mapper, cache strategy.
     */
    public LocationRepositoryFactory(s1.a.a<y1.a.a.a.b> locationProvider, s1.a.a<RouteBackendStore> routeBackendStore, s1.a.a<RouteFromBackend> routeFromBackend, s1.a.a<CacheStrategy> cacheStrategy) {
        this.locationProvider = locationProvider;
        this.routeBackendStore = routeBackendStore;
        this.routeFromBackend = routeFromBackend;
        this.cacheStrategy = cacheStrategy;
    }

    @Override
    public Object get() {
        return new LocationRepository(this.locationProvider.get(), this.routeBackendStore.get(), this.routeFromBackend.get(), this.cacheStrategy.get());
    }
}
