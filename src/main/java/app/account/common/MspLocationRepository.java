/*
 * Serves the domain location lookup by calling the endpoint's nearby request with the centre's
 * coordinates, the distance and the provider's name. It wraps the mapped entities in a
 * LocationList.
 */
package app.account.common;

import app.network.endpoints.LocationsEndpoint;

import com.app.domain.location.filter.LocationFilter;
import com.app.domain.model.LocationCenter;
import com.app.domain.model.LocationList;
import com.app.domain.model.Msp;

import io.reactivex.Observable;

/**
 * The backend's charge locations near a centre, open to the provider, nearest first, as
 * GetLocationsImpl asks for them.
 */
public final class MspLocationRepository implements com.app.domain.repository.LocationRepository {
    public final LocationsEndpoint endpoint;

    public MspLocationRepository(LocationsEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public Observable<LocationList> getLocations(LocationCenter center, Msp msp, LocationFilter filter, long distance) {
        // Entities map through LocationRepository.toLocations, so a missing distance is -1 here
        // too, and the endpoint's result is turned into an Observable.
        return endpoint.nearby(center.latitude, center.longitude, distance, msp.name)
                .map(entities -> new LocationList(LocationRepository.toLocations(entities))).toObservable();
    }
}
