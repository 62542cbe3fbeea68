/*
 * Saves a filter selection to the matching store and returns that save call's result unchanged.
 * The all-vehicles filter goes to the general filter update. A per-vehicle filter goes to the
 * per-vehicle update, keyed by the filter's vehicle id.
 */
package app.scan.permission;

import app.core.domain.filter.vehicle.selection.VehicleFilter;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class StateActionHandler<T, R> implements Function {
    public final TelemetryGroup telemetry;

    @Override
    public Object apply(Object o) {
        TelemetryGroup.FilterSelection state = (TelemetryGroup.FilterSelection) o;
        VehicleFilter action = state.vehicleFilter;
        if (Intrinsics.areEqual(action, VehicleFilter.All.INSTANCE)) {
            return this.telemetry.updateFilter.save(state.filter);
        } else if (action instanceof VehicleFilter.ForVehicle) {
            return this.telemetry.updateVehicleFilter.saveForVehicle(((VehicleFilter.ForVehicle) state.vehicleFilter).vehicleId, state.filter);
        } else {
            // Any other vehicle filter type throws, so a new filter kind needs a branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    public StateActionHandler(TelemetryGroup telemetry) {
        super();
        this.telemetry = telemetry;
    }
}
