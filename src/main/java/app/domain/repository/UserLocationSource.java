package app.domain.repository;

import app.domain.model.GeoPoint;

import com.google.android.gms.location.LocationSettingsResult;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The user's position and whether the device's location settings allow it.
 */
public interface UserLocationSource {
    Observable<GeoPoint> locationUpdates();

    Single<LocationSettingsResult> getInitialLocation();
}
