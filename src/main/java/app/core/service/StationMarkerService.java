package app.core.service;

import app.core.filter.model.MarkerFilter;
import app.core.model.GeoLocation;
import app.core.model.MarkersResult;
import app.network.endpoints.StationEndPoint;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Asks the station endpoint for the markers of a rectangle at once and then every poll interval; a
 * failed request gives a Failure and the polling goes on.
 */
public final class StationMarkerService implements MarkerService {
    public final StationEndPoint endpoint;
    public final Scheduler ioScheduler;

    public StationMarkerService(StationEndPoint endpoint, Scheduler ioScheduler) {
        this.endpoint = endpoint;
        this.ioScheduler = ioScheduler;
    }

    @Override
    public Observable<MarkersResult> getMarkers(GeoLocation northeast, GeoLocation southwest, int zoom,
            MarkerFilter filter, long pollIntervalMillis) {
        return Observable.interval(0, pollIntervalMillis, TimeUnit.MILLISECONDS, ioScheduler)
                .switchMapSingle(tick -> endpoint.markers(northeast.toString(), southwest.toString(), zoom, filter.minPowerKw, filter.connectorQuery())
                        .subscribeOn(ioScheduler)
                        .<MarkersResult>map(MarkersResult.Success::new)
                        .onErrorReturn(MarkersResult.Failure::new));
    }
}
