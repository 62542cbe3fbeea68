package app.domain.telemetry;

import app.domain.model.VehicleFilter;
import app.util.Optional;

import io.reactivex.Single;

/**
 * The filter stored for one vehicle, None while none is stored.
 */
public interface SessionSource {
    Single<Optional<VehicleFilter>> getVehicleFilter(long vehicleId);
}
