/*
 * Answers the preference use cases from two stores. The RFID is read from SharedPreferences under
 * the key "rfId". The distance unit is translated between the domain's Miles and Kilometers and
 * the local store's Miles and Km entities.
 */
package app.repository;

import android.content.SharedPreferences;

import app.charging.domain.model.DistanceUnit;
import app.data.local.LocalStore;
import app.util.Optional;
import com.app.domain.repository.PreferenceRepository;
import com.brinobex.data.local.model.DistanceUnitEntity;

import io.reactivex.Observable;

/**
 * The app's stored preferences behind the use cases: the chosen card's RFID from the app's
 * preferences, and the distance unit as the local store keeps it (km or miles).
 */
public final class PreferenceRepositoryImpl implements PreferenceRepository {

    private final SharedPreferences preferences;
    private final LocalStore localStore;

    public PreferenceRepositoryImpl(SharedPreferences preferences, LocalStore localStore) {
        this.preferences = preferences;
        this.localStore = localStore;
    }

    @Override
    public Observable<Optional<String>> observeRfId() {
        // The read runs on each subscription, so every subscriber gets the value stored at that
        // moment; a missing key yields None.
        return Observable.fromCallable(() -> {
            String rfId = preferences.getString("rfId", null);
            return rfId == null ? Optional.None.INSTANCE : new Optional.Some<>(rfId);
        });
    }

    @Override
    public Setting<DistanceUnit> getDistanceUnit() {
        // Any stored entity other than Miles maps to Kilometers.
        return () -> localStore.getDistanceUnit().map(unit -> unit == DistanceUnitEntity.Miles
                ? DistanceUnit.Miles.INSTANCE : DistanceUnit.Kilometers.INSTANCE);
    }

    @Override
    public void setDistanceUnit(DistanceUnit distanceUnit) {
        // Any unit that is not Miles, Kilometers included, is stored as Km.
        localStore.setDistanceUnit(distanceUnit instanceof DistanceUnit.Miles
                ? DistanceUnitEntity.Miles : DistanceUnitEntity.Km);
    }
}
