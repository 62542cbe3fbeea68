/*
 * Reads the device's last recorded GPS fix when init is called and keeps it in lastLocation for
 * callers to read; nothing refreshes it unless init runs again.
 */
package app.core.model.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's location: init reads the last known one when the app may use it.
 */
public class LocationProvider {

    public final Context context;
    public Location lastLocation;

    public LocationProvider(Context context) {
        this.context = context;
    }

    public void init() {
        // Without fine location permission, lastLocation is left as it was (null if never set),
        // because getLastKnownLocation would throw a SecurityException.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            // This can still be null if GPS has no recorded fix.
            lastLocation = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
    }
}
