/*
 * Opens vehicle selection from the estimated price cell, after logging an analytics event, only
 * when the received flag is false.
 */
package app.charging.flow;

import io.reactivex.functions.Consumer;

public final class VehicleSelectionConsumer<T> implements Consumer<Boolean> {
    public final EstimatedPriceFlow parentScreen;

    public VehicleSelectionConsumer(EstimatedPriceFlow flow) {
        this.parentScreen = flow;
    }

    @Override
    public void accept(Boolean isMyVehicleEmpty) {
        // Unboxing throws NullPointerException if the flag is null. A true flag does nothing.
        if (!isMyVehicleEmpty.booleanValue()) {
            this.parentScreen.cell.presenter.analytics.logEvent("estimated_prices", "select_vehicle_from_estimated_price_cell");
            this.parentScreen.cell.navigator.openVehicleSelection();
        }
    }
}
