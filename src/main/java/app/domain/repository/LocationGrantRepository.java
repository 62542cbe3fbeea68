package app.domain.repository;

import app.core.model.common.PermissionRequest;
import app.core.model.location.LocationProvider;

import io.reactivex.Completable;

/**
 * Takes in permission grant states: a granted location permission (type 1) starts the location
 * provider again, so the device's location is read once the user allows it.
 */
public final class LocationGrantRepository implements PermissionRepository {
    public final LocationProvider locationProvider;

    public LocationGrantRepository(LocationProvider locationProvider) {
        this.locationProvider = locationProvider;
    }

    @Override
    public Completable handle(PermissionRequest request) {
        return Completable.fromAction(() -> {
            if (request.type == 1 && request.granted) {
                locationProvider.init();
            }
        });
    }
}
