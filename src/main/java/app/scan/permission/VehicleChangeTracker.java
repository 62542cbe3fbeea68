/*
 * Reports vehicle selection changes to analytics by comparing each incoming selection with the
 * screen's current one.
 */
package app.scan.permission;

import app.core.presentation.model.filter.SelectedVehicle;
import app.feedback.reports.AddDataScreen;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleChangeTracker<T> implements Consumer {
    public VehicleChangeTracker(TelemetryGroup telemetry, AddDataScreen screen, SelectedVehicle newState) {
        super();
        this.telemetry = telemetry;
        this.screen = screen;
        this.newState = newState;
    }

    @Override
    public void accept(Object o) {
        SelectedVehicle nextState = (SelectedVehicle) o;
        SelectedVehicle currentState = screen.currentState();
        // Nothing is sent when the screen has no current state or the selection is unchanged, so
        // repeating the same vehicle is not counted.
        if (currentState != null && !Intrinsics.areEqual(nextState, currentState)) {
            // A selection equal to newState counts as a removal, with an empty label. Any other
            // selection counts as an addition labeled with its vehicle id; for example, id 42
            // gives the label 42.
            if (Intrinsics.areEqual(nextState, newState)) {
                TelemetryGroup group = telemetry;
                group.analytics.trackEvent("filter", "vehicle_removed");
                group.analytics.trackLabeledEvent("vehicles", "vehicle_changed", "");
            } else {
                TelemetryGroup group = telemetry;
                String vehicleId = String.valueOf(nextState.vehicleId);
                group.analytics.trackEvent("filter", "vehicle_added");
                group.analytics.trackLabeledEvent("vehicles", "vehicle_changed", vehicleId);
            }
        }
    }

    public final TelemetryGroup telemetry;
    public final AddDataScreen screen;
    public final SelectedVehicle newState;
}
