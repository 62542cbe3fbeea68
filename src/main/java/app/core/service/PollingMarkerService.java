package app.core.service;

import app.core.filter.model.MarkerFilter;
import app.core.model.GeoLocation;
import app.core.model.MarkersResult;
import app.domain.GetMarkers;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * The map's markers through the GetMarkers (GetMarkersImpl: for the selected
 * provider), asked at once and then every poll interval, off the main thread; a failure gives a
 * Failure and the polling goes on.
 */
public final class PollingMarkerService implements MarkerService {
    public final GetMarkers getMarkers;
    public final Scheduler ioScheduler;

    public PollingMarkerService(GetMarkers getMarkers, Scheduler ioScheduler) {
        this.getMarkers = getMarkers;
        this.ioScheduler = ioScheduler;
    }

    @Override
    public Observable<MarkersResult> getMarkers(GeoLocation northeast, GeoLocation southwest, int zoom,
            MarkerFilter filter, long pollIntervalMillis) {
        return Observable.interval(0, pollIntervalMillis, TimeUnit.MILLISECONDS, ioScheduler)
                .switchMap(tick -> getMarkers.getMarkers(northeast, southwest, zoom, filter, System.currentTimeMillis())
                        .cast(MarkersResult.class).onErrorReturn(MarkersResult.Failure::new));
    }
}
