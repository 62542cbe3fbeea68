package com.app.domain.repository;

import app.charging.domain.model.DistanceUnit;
import app.util.Optional;

import io.reactivex.Observable;

/**
 * The app's stored preferences that SelectedMspImpl reads and DistanceUnitSettingImpl keeps.
 */
public interface PreferenceRepository {

    /** The RFID of the charge card chosen to charge with, or None. */
    Observable<Optional<String>> observeRfId();

    /** The stored unit distances are shown in. */
    Setting<DistanceUnit> getDistanceUnit();

    /** Stores the unit distances are shown in. */
    void setDistanceUnit(DistanceUnit distanceUnit);

    /** One stored value, read as a stream that emits it and each change. */
    interface Setting<T> {
        Observable<T> observe();
    }
}
