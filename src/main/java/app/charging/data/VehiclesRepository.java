package app.charging.data;

import com.brinobex.data.backend.request.ReportMissingVehiclesBody;

import app.network.endpoints.VehiclesEndpoint;

import io.reactivex.Completable;

/**
 * The vehicles on the backend: missing-vehicle reports.
 */
public class VehiclesRepository {

    private final VehiclesEndpoint endpoint;

    public VehiclesRepository(final VehiclesEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    public Completable reportMissingVehicles(final ReportMissingVehiclesBody body) {
        return Completable.defer(() -> endpoint.reportMissingVehicles(body));
    }
}
