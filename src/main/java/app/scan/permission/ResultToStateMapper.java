/*
 * Maps an optional vehicle to a vehicle filter: a present vehicle gives a filter for its id, and
 * an absent one the all-vehicles filter. It is stateless and shared through INSTANCE.
 */
package app.scan.permission;

import app.core.domain.filter.vehicle.selection.VehicleFilter;
import app.core.domain.model.Vehicle;
import app.core.functional.Option;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ResultToStateMapper<T, R> implements Function {
    public static final ResultToStateMapper INSTANCE = new ResultToStateMapper<>();

    @Override
    public Object apply(Object o) {
        Option option = (Option) o;
        VehicleFilter filter;
        if (option instanceof Option.Some) {
            Vehicle vehicle = (Vehicle) ((Option.Some) option).value;
            filter = new VehicleFilter.ForVehicle(vehicle.id);
        } else {
            // Option is treated as closed over Some and None; any other value throws instead of
            // falling back to All.
            if (!Intrinsics.areEqual(option, Option.None.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            filter = VehicleFilter.All.INSTANCE;
        }
        return filter;
    }
}
