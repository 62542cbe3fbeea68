/*
 * Maps an optional vehicle to the selected vehicle state. A present vehicle gives its id, display
 * name and model id, while an absent one falls back to the loader's state.
 */
package app.scan.permission;

import app.core.domain.model.Vehicle;
import app.ext.AppExtensionsKt;
import app.core.functional.Option;
import app.core.presentation.model.filter.SelectedVehicle;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleStateMapper<T, R> implements Function {
    public final LoadVehicleSupplier loader;

    public VehicleStateMapper(LoadVehicleSupplier loader) {
        super();
        this.loader = loader;
    }

    @Override
    public Object apply(Object o) {
        Option model = (Option) o;
        SelectedVehicle state;
        if (model instanceof Option.Some) {
            Vehicle vehicle = (Vehicle) ((Option.Some) model).value;
            state = new SelectedVehicle(vehicle.id, AppExtensionsKt.displayName(vehicle), vehicle.model.id);
        } else {
            // Only Some and None are expected; any other Option throws, and the fallback state is
            // read from the loader on each call.
            if (!Intrinsics.areEqual(model, Option.None.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            state = this.loader.state;
        }
        return state;
    }
}
