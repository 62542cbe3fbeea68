package app.charging.flow;

import app.charging.screen.vehicle.VehicleItem;

/**
 * The vehicle selection, as its row handlers reach it: the screen and where it leads.
 */
public final class VehicleSelectionPresenter {
    public final View view;
    public final Router router;

    public VehicleSelectionPresenter(View view, Router router) {
        this.view = view;
        this.router = router;
    }

    /** The vehicle selection screen. */
    public interface View {
    }

    /** Where the vehicle selection leads. */
    public interface Router {
        void openVehicle(VehicleItem item);
    }
}
