package app.chargepoint.repository;

import app.data.common.CacheStrategy;
import app.domain.mapping.EntityMapper;
import app.domain.model.VehicleModel;
import app.network.stores.VehicleBackendStore;

import com.brinobex.data.backend.model.VehicleBackendEntity;

/**
 * Passes the store, the entity mapper and the cache strategy in VehicleRepository's constructor
 * order. The types differ, so a wrong order does not compile.
 */
public final class VehicleRepositoryFactory implements s1.a.a {
    public final s1.a.a<VehicleBackendStore> vehicleStore;
    public final s1.a.a<EntityMapper<VehicleBackendEntity, VehicleModel>> vehicleCache;
    public final s1.a.a<CacheStrategy> cacheStrategy;

    public VehicleRepositoryFactory(s1.a.a<VehicleBackendStore> vehicleStore, s1.a.a<EntityMapper<VehicleBackendEntity, VehicleModel>> vehicleCache, s1.a.a<CacheStrategy> cacheStrategy) {
        this.vehicleStore = vehicleStore;
        this.vehicleCache = vehicleCache;
        this.cacheStrategy = cacheStrategy;
    }

    @Override
    public Object get() {
        return new VehicleRepository(this.vehicleStore.get(), this.vehicleCache.get(), this.cacheStrategy.get());
    }
}
