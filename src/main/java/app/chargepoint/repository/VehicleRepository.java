package app.chargepoint.repository;

import app.data.common.CacheStrategy;
import app.domain.mapping.EntityMapper;
import app.domain.model.VehicleModel;
import app.network.stores.VehicleBackendStore;

import com.brinobex.data.backend.model.VehicleBackendEntity;

/**
 * The vehicles repository VehicleRepositoryFactory builds: the backend store, the entity mapper and
 * the cache strategy, in that order. No screen reads it; the graph's vehicles are
 * app.charging.data.VehiclesRepository.
 */
public final class VehicleRepository {
    public final VehicleBackendStore vehicleStore;
    public final EntityMapper<VehicleBackendEntity, VehicleModel> vehicleMapper;
    public final CacheStrategy cacheStrategy;

    public VehicleRepository(VehicleBackendStore vehicleStore, EntityMapper<VehicleBackendEntity, VehicleModel> vehicleMapper, CacheStrategy cacheStrategy) {
        this.vehicleStore = vehicleStore;
        this.vehicleMapper = vehicleMapper;
        this.cacheStrategy = cacheStrategy;
    }
}
