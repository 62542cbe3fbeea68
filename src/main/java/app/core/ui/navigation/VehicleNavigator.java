package app.core.ui.navigation;

/**
 * Where the vehicle list screen can go: the filters, setting up or editing a vehicle, or away.
 */
public interface VehicleNavigator {

    void openFilters();

    /** isFirstVehicle tells setting up the account's first vehicle from adding another one. */
    void openSetupVehicle(boolean isFirstVehicle);

    void close();

    void openEditVehicle(long vehicleId);
}
