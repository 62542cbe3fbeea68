package app.core.service;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;

/**
 * The map screen's source of the device's position.
 */
public interface LocationService {

    /** The device's position, then each change. */
    Observable<LatLng> positions();
}
