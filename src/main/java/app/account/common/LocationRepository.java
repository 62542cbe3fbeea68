/*
 * Both lookups end in the same mapping. The nearby lookup goes through GetLocations and unwraps
 * its LocationList. The uid lookup calls the endpoint itself with a comma-joined query.
 * toLocations turns backend entities into ChargeLocation values, and MspLocationRepository uses it
 * too.
 */
package app.account.common;

import app.core.model.ChargeLocation;
import app.core.model.GeoLocation;
import app.network.endpoints.LocationsEndpoint;

import com.app.domain.location.filter.LocationFilter;
import com.app.domain.model.LocationCenter;
import com.app.domain.usecase.GetLocations;
import com.brinobex.data.backend.model.LocationBackendEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Charge locations from the backend: those near a position, nearest first (through
 * GetLocations: for the selected provider), and those with given uids, in the order given.
 */
public class LocationRepository {

    /** How far from the position the nearby list reaches. */
    static final long NEARBY_METRES = 10_000;

    public final LocationsEndpoint endpoint;
    public final GetLocations getLocations;

    public LocationRepository(LocationsEndpoint endpoint, GetLocations getLocations) {
        this.endpoint = endpoint;
        this.getLocations = getLocations;
    }

    public Observable<List<ChargeLocation>> getChargeLocations(GeoLocation near) {
        // NEARBY_METRES is passed as the distance with no filter, and only the list inside the
        // returned LocationList is emitted.
        return getLocations.getLocations(new LocationCenter(near.latitude, near.longitude), LocationFilter.NONE, NEARBY_METRES)
                .map(list -> list.locations);
    }

    public Observable<List<ChargeLocation>> getChargeLocations(List<Long> uids) {
        // An empty uid list sends no request and emits one empty list.
        if (uids.isEmpty()) {
            return Observable.just(new ArrayList<>());
        }
        StringBuilder query = new StringBuilder();
        for (Long uid : uids) {
            // A comma goes only before uids after the first, so uids 12, 7 and 30 give the query
            // 12,7,30.
            query.append(query.length() == 0 ? "" : ",").append(uid);
        }
        // The endpoint's result is mapped to ChargeLocation values and then turned into an
        // Observable.
        return endpoint.locations(query.toString()).map(LocationRepository::toLocations).toObservable();
    }

    static List<ChargeLocation> toLocations(List<LocationBackendEntity> entities) {
        List<ChargeLocation> out = new ArrayList<>(entities.size());
        for (LocationBackendEntity e : entities) {
            // A missing distance becomes -1, so an entity without one still maps. Each entity
            // gives one ChargeLocation, in the endpoint's order.
            out.add(new ChargeLocation(e.uid, e.name, e.address, e.latitude, e.longitude, e.evseCount,
                    e.distance == null ? -1 : e.distance));
        }
        return out;
    }
}
