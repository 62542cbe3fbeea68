package app.charging.flow;

import app.charging.screen.vehicle.VehicleItem;

/**
 * Opens a vehicle of the vehicle selection.
 */
public final class VehicleNavigation {
    private VehicleNavigation() {
    }

    public static void openVehicle(VehicleSelectionPresenter.View view, VehicleSelectionPresenter.Router router, VehicleItem item) {
        router.openVehicle(item);
    }
}
