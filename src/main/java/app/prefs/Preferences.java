package app.prefs;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Which vehicle's filter is in force: its id, or -1 for the filter of all charge points.
 */
public interface Preferences {
    Observable<Long> vehicleIdStream();

    Completable setVehicleId(long vehicleId);

    Completable clearVehicleId();
}
