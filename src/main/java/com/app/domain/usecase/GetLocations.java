package com.app.domain.usecase;

import com.app.domain.location.filter.LocationFilter;
import com.app.domain.model.LocationCenter;
import com.app.domain.model.LocationList;

import io.reactivex.Observable;

/**
 * The charge locations within a distance, in metres, of a centre, for the selected provider.
 */
public interface GetLocations {
    Observable<LocationList> getLocations(LocationCenter center, LocationFilter filter, long distance);
}
