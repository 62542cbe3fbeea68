/*
 * Passes a request for a route between two points straight to the endpoint's directions call and
 * returns that Single as is, adding no scheduling or error handling.
 */
package app.network.stores;

import app.domain.model.GeoPoint;
import app.network.endpoints.GoogleMapsEndpoint;

import com.brinobex.data.backend.model.DirectionBackendEntity;

import io.reactivex.Single;

/**
 * Asks the directions service for a route between two points.
 */
public final class RouteBackendStore {
    public final GoogleMapsEndpoint endpoint;

    public RouteBackendStore(GoogleMapsEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    public Single<DirectionBackendEntity> fetchDirections(GeoPoint from, GeoPoint to) {
        return endpoint.directions(from, to);
    }
}
