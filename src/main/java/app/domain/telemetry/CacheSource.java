package app.domain.telemetry;

import app.domain.model.VehicleFilter;

import io.reactivex.Completable;

/**
 * Stores the filter for one vehicle.
 */
public interface CacheSource {
    Completable saveForVehicle(long vehicleId, VehicleFilter filter);
}
