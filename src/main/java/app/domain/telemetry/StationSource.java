package app.domain.telemetry;

import app.domain.model.VehicleFilter;
import app.util.Optional;

import io.reactivex.Single;

/**
 * The filter stored for all charge points, None while none is stored.
 */
public interface StationSource {
    Single<Optional<VehicleFilter>> getRules();
}
