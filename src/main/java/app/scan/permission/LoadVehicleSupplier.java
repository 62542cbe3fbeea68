/*
 * Supplies a single holding the selected vehicle. It maps the telemetry group's selected-vehicle
 * stream through VehicleStateMapper, which falls back to the given state when no vehicle is
 * present, and takes the first value. An empty stream fails the single.
 */
package app.scan.permission;

import app.core.presentation.model.filter.SelectedVehicle;

import io.reactivex.Single;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadVehicleSupplier extends Lambda<Single<SelectedVehicle>> implements Function0<Single<SelectedVehicle>> {
    public final TelemetryGroup telemetry;
    public final SelectedVehicle state;

    public LoadVehicleSupplier(TelemetryGroup telemetry, SelectedVehicle state) {
        super(0);
        this.telemetry = telemetry;
        this.state = state;
    }

    @Override
    public Single<SelectedVehicle> invoke() {
        return telemetry.selectedVehicle.map(new VehicleStateMapper<>(this)).firstOrError();
    }
}
