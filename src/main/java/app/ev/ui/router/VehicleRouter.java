package app.ev.ui.router;

/**
 * Opens a vehicle of the account by its id.
 */
public interface VehicleRouter {
    void routeToVehicle(long vehicleId);
}
