/*
 * Resolves a vehicle filter to a single selected vehicle. The all-vehicles filter yields the
 * default state at once. A per-vehicle filter reads the first telemetry selected vehicle through
 * the loader, as LoadVehicleSupplier.invoke does.
 */
package app.scan.permission;

import app.core.domain.filter.vehicle.selection.VehicleFilter;
import app.core.presentation.model.filter.SelectedVehicle;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class StateToResultMapper<T, R> implements Function {
    public final SelectedVehicle defaultState;
    public final LoadVehicleSupplier loader;

    @Override
    public Object apply(Object o) {
        VehicleFilter action = (VehicleFilter) o;
        if (Intrinsics.areEqual(action, VehicleFilter.All.INSTANCE)) {
            return Single.just(this.defaultState);
        } else if (action instanceof VehicleFilter.ForVehicle) {
            LoadVehicleSupplier loader = this.loader;
            // The vehicle id inside the filter is not used here; the vehicle comes from the
            // telemetry stream, and an empty stream fails the single.
            return loader.telemetry.selectedVehicle.map(new VehicleStateMapper<>(loader)).firstOrError();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public StateToResultMapper(SelectedVehicle defaultState, LoadVehicleSupplier loader) {
        super();
        this.defaultState = defaultState;
        this.loader = loader;
    }
}
