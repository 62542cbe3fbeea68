package app.core.service;

import app.core.filter.model.MarkerFilter;
import app.core.model.GeoLocation;
import app.core.model.MarkersResult;

import io.reactivex.Observable;

/**
 * The charge locations of a map rectangle, asked again every poll interval while subscribed.
 */
public interface MarkerService {
    Observable<MarkersResult> getMarkers(GeoLocation northeast, GeoLocation southwest, int zoom, MarkerFilter filter,
            long pollIntervalMillis);
}
