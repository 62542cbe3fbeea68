/*
 * Maps the location permission and the device location switch to a LocationState, read lazily on
 * each subscription.
 */
package app.domain.location.usecase;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import app.domain.location.state.LocationState;

import io.reactivex.Observable;

/**
 * Reads the location state each time the returned Observable is subscribed to: the fine location
 * permission first, then whether location is switched on.
 */
public class GetLocationStates {

    public final Context context;

    public GetLocationStates(Context context) {
        this.context = context;
    }

    public Observable<LocationState> invoke() {
        // Emits exactly one state and then completes, so a caller that wants to follow later
        // changes must subscribe again.
        return Observable.fromCallable(this::currentState);
    }

    private LocationState currentState() {
        // The permission is checked before the switch: with permission denied and location off,
        // the result is NO_PERMISSION, and the switch is never read.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return LocationState.NO_PERMISSION;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager service is reported as DISABLED instead of failing the stream.
        if (locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager)) {
            return LocationState.DISABLED;
        }
        return LocationState.AVAILABLE;
    }
}
