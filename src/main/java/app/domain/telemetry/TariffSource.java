package app.domain.telemetry;

import app.domain.model.VehicleFilter;

import io.reactivex.Completable;

/**
 * Stores the filter for all charge points.
 */
public interface TariffSource {
    Completable save(VehicleFilter filter);
}
