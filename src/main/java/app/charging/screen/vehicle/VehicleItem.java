package app.charging.screen.vehicle;

import app.core.domain.model.Vehicle;

/**
 * A vehicle row of the vehicle selection.
 */
public final class VehicleItem {
    public final Vehicle vehicle;

    public VehicleItem(Vehicle vehicle) {
        this.vehicle = vehicle;
    }
}
