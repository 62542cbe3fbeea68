/*
 * Turns the answer to the permission check into one position. A refusal fails the chain with a
 * SecurityException, which LocationsPresenter.attach shows as the no-permission message. A grant
 * waits for the user location source.
 */
package app.account.flow;

import app.core.model.GeoLocation;
import app.domain.model.GeoPoint;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * With the location permission granted, the user's first known position; without it, a
 * SecurityException.
 */
public final class LocationPermissionMapper<T, R> implements Function<Boolean, SingleSource<GeoLocation>> {
    public final LocationsPresenter presenter;

    public LocationPermissionMapper(LocationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public SingleSource<GeoLocation> apply(Boolean granted) {
        if (!granted) {
            return Single.error(new SecurityException("no location permission"));
        }
        // firstOrError takes one update and ends, so the position is not followed afterwards; a
        // source that completes with no update fails with NoSuchElementException.
        return presenter.userLocation.locationUpdates().firstOrError()
                .map((GeoPoint point) -> new GeoLocation(point.latitude, point.longitude));
    }
}
