package app.core.filter.data;

import app.core.filter.model.MarkerFilter;
import app.domain.telemetry.CacheSource;
import app.domain.telemetry.TariffSource;

import io.reactivex.Observable;

/**
 * The stored filters: the one in force (the one kept for the vehicle the filters follow, else the
 * one for all charge points) first, then again after each save.
 */
public interface FilterRepository extends TariffSource, CacheSource {
    Observable<MarkerFilter> filters();
}
