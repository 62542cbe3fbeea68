package app.network.stores;

/**
 * The backend's vehicles, as VehicleRepository is handed them (beside RouteBackendStore).
 */
public final class VehicleBackendStore {
}
