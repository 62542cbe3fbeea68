package app.domain;

import app.entity.Coordinate;
import app.entity.MarkerInfo;
import app.filter.model.Filter;

import io.reactivex.Observable;

/**
 * The map's markers inside a rectangle for the selected provider.
 */
public interface GetMarkers {
    Observable<MarkerInfo> getMarkers(Coordinate ne, Coordinate sw, int zoom, Filter filter, long lastLocationsUpdatedAt);
}
