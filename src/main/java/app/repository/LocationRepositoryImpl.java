/*
 * Serves both repository interfaces from one station endpoint. A marker query for a rectangle
 * becomes a Success item, or a Failure item on error, and a location lookup is wrapped as Present.
 * Both requests are subscribed on the given io scheduler and turned into Observables.
 */
package app.repository;

import app.core.domain.entity.LocationOptional;
import app.core.model.MarkersResult;
import app.entity.Coordinate;
import app.entity.MarkerInfo;
import app.entity.Msp;
import app.filter.model.Filter;
import app.network.endpoints.StationEndPoint;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Asks the station endpoint for the markers of a rectangle open to the provider (a failed request
 * gives a Failure), and for one location for the provider.
 */
public final class LocationRepositoryImpl implements LocationRepository, app.core.domain.repository.LocationRepository {
    public final StationEndPoint endpoint;
    public final Scheduler ioScheduler;

    public LocationRepositoryImpl(StationEndPoint endpoint, Scheduler ioScheduler) {
        this.endpoint = endpoint;
        this.ioScheduler = ioScheduler;
    }

    @Override
    public Observable<MarkerInfo> findMarkers(Coordinate ne, Coordinate sw, int zoom, Msp msp, Filter filter,
            long lastLocationsUpdatedAt) {
        // The corners are sent in their toString form, and the filter supplies the minimum power
        // and connector query; an endpoint error arrives as a Failure item instead of an error
        // signal.
        return endpoint.markers(ne.toString(), sw.toString(), zoom, filter.minPowerKw(), filter.connectorQuery(), msp.name)
                .subscribeOn(ioScheduler)
                .<MarkerInfo>map(MarkersResult.Success::new)
                .onErrorReturn(MarkersResult.Failure::new)
                .toObservable();
    }

    @Override
    public Observable<LocationOptional> location(long uid, app.core.domain.entity.Msp msp) {
        // Unlike findMarkers, this maps no errors, so a failed request reaches subscribers as an
        // error.
        return endpoint.location(uid, msp.name).subscribeOn(ioScheduler).<LocationOptional>map(LocationOptional.Present::new)
                .toObservable();
    }
}
