package app.repository;

import app.entity.Coordinate;
import app.entity.MarkerInfo;
import app.entity.Msp;
import app.filter.model.Filter;

import io.reactivex.Observable;

/**
 * The backend's charge locations as GetMarkersImpl asks for them.
 */
public interface LocationRepository {
    Observable<MarkerInfo> findMarkers(Coordinate ne, Coordinate sw, int zoom, Msp msp, Filter filter,
            long lastLocationsUpdatedAt);
}
