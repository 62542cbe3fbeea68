/*
 * Turns each update from the location source into a Google Maps LatLng, keeping only latitude and
 * longitude. Subscription, timing and errors are those of locationUpdates.
 */
package app.core.service;

import app.domain.repository.UserLocationSource;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;

/**
 * The device's position from the app's location repository, as map coordinates.
 */
public final class UserLocationService implements LocationService {
    public final UserLocationSource source;

    public UserLocationService(UserLocationSource source) {
        this.source = source;
    }

    @Override
    public Observable<LatLng> positions() {
        return source.locationUpdates().map(point -> new LatLng(point.latitude, point.longitude));
    }
}
