package com.app.domain.usecase;

import app.charging.domain.model.DistanceUnit;

import io.reactivex.Observable;

/**
 * The stored unit distances are shown in, as DistanceUnitSettingImpl keeps it: read as a stream,
 * set in one call.
 */
public interface DistanceUnitSetting {

    Observable<DistanceUnit> observeSelectedLocation();

    void setSelectedLocation(DistanceUnit distanceUnit);
}
