package pl.charmas.android.reactivelocation2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import io.reactivex.Observable;

/**
 * Stand-in for android-reactive-location2's ReactiveLocationProvider, whose fused location needs
 * Google Play services, which isn't here. It serves the position that a run sets on the device's
 * LocationManager (GPS provider; under Robolectric through ShadowLocationManager): the last known
 * position first, then each new one. Only the members the app calls.
 */
public class ReactiveLocationProvider {

    private final LocationManager locationManager;
    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The last known position, if a run set one, then every position set while subscribed. */
    @SuppressWarnings("MissingPermission")
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        return Observable.create(emitter -> {
            LocationListener listener = emitter::onNext;
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                emitter.onNext(last);
            }
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f,
                    listener, Looper.getMainLooper());
            emitter.setCancellable(() -> locationManager.removeUpdates(listener));
        });
    }

    /**
     * The settings are met when the GPS provider is on; otherwise a resolution is required, and it
     * opens the device's location settings (where Play services would ask to switch location on).
     */
    public Observable<LocationSettingsResult> checkLocationSettings(LocationSettingsRequest request) {
        return Observable.fromCallable(() -> new LocationSettingsResult(
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        ? Status.RESULT_SUCCESS : new Status(6 /* RESOLUTION_REQUIRED */, "location is off",
                        PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                PendingIntent.FLAG_IMMUTABLE)), null));
    }
}
