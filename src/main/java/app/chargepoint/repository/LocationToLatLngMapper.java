/*
 * Reduces an Android Location to a GeoPoint of latitude and longitude for RxJava map steps,
 * dropping other fields such as accuracy, speed and timestamp.
 */
package app.chargepoint.repository;

import android.location.Location;

import app.domain.model.GeoPoint;

public final class LocationToLatLngMapper<T, R> implements io.reactivex.functions.Function<Location, GeoPoint> {
    public static final LocationToLatLngMapper instance;

    @Override
    public GeoPoint apply(Location location) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "it");
        return new GeoPoint(location.getLatitude(), location.getLongitude());
    }

    static {
        instance = new LocationToLatLngMapper<>();
    }
}
