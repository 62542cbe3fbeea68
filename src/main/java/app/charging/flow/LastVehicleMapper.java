package app.charging.flow;

import java.util.List;

import app.core.domain.model.Vehicle;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Syncs the last vehicle in the list only when its id is below 1000000000000. For example, id
 * 999999999999 is synced and 1000000000000 is not. An empty list also yields Maybe.empty().
 */
public final class LastVehicleMapper<T, R>
implements Function {
    public final MyVehicleOptionalMapper presenter;

    @Override
    public Object apply(Object object) {
        List myVehicles = (List) object;
        Intrinsics.checkNotNullParameter(myVehicles, "myVehicles");
        if (myVehicles.size() > 0) {
            Vehicle vehicle = (Vehicle) myVehicles.get(myVehicles.size() - 1);
            boolean hasShortId = vehicle.id < 1000000000000L;
            if (hasShortId) return this.presenter.presenter.syncVehicle.invoke(vehicle).toMaybe();
            return io.reactivex.Maybe.empty();
        }
        return io.reactivex.Maybe.empty();
    }

    public LastVehicleMapper(MyVehicleOptionalMapper presenter) {
        this.presenter = presenter;
    }
}
