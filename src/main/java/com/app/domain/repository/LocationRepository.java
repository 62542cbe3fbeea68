package com.app.domain.repository;

import com.app.domain.location.filter.LocationFilter;
import com.app.domain.model.LocationCenter;
import com.app.domain.model.LocationList;
import com.app.domain.model.Msp;

import io.reactivex.Observable;

/**
 * The backend's charge locations as GetLocationsImpl asks for them.
 */
public interface LocationRepository {
    Observable<LocationList> getLocations(LocationCenter center, Msp msp, LocationFilter filter, long distance);
}
