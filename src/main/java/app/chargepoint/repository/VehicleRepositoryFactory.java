/*
 * Provider that builds a VehicleRepository from the vehicle backend store, an entity mapper from
 * backend vehicles to VehicleModel, and a cache strategy.
 */
package app.chargepoint.repository;

import app.data.common.CacheStrategy;
import app.domain.mapping.EntityMapper;
import app.domain.model.VehicleModel;
import app.network.stores.VehicleBackendStore;

import com.brinobex.data.backend.model.VehicleBackendEntity;

public final class VehicleRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<VehicleBackendStore> vehicleStore;
    /**
     * Holds a provider of the backend-to-model mapper, which is passed as the repository's second
     * argument.
     */
    public final javax.inject.Provider<EntityMapper<VehicleBackendEntity, VehicleModel>> vehicleCache;
    public final javax.inject.Provider<CacheStrategy> cacheStrategy;

    public VehicleRepositoryFactory(javax.inject.Provider<VehicleBackendStore> vehicleStore, javax.inject.Provider<EntityMapper<VehicleBackendEntity, VehicleModel>> vehicleCache, javax.inject.Provider<CacheStrategy> cacheStrategy) {
        this.vehicleStore = vehicleStore;
        this.vehicleCache = vehicleCache;
        this.cacheStrategy = cacheStrategy;
    }

    @Override
    public Object get() {
        // Each get yields a new repository built from fresh provider values.
        return new VehicleRepository(this.vehicleStore.get(), this.vehicleCache.get(), this.cacheStrategy.get());
    }
}
