package app.charging.flow;

import app.core.functional.Option;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * With no vehicle present, maps myVehicles through LastVehicleMapper. With a vehicle present,
 * returns Maybe.empty() without using the list.
 */
public final class MyVehicleOptionalMapper<T, R>
implements Function {
    public final MyVehiclesPresenter presenter;

    @Override
    public Object apply(Object object) {
        Option myVehicleOptional = (Option) object;
        Intrinsics.checkNotNullParameter(myVehicleOptional, "myVehicleOptional");
        boolean noVehicle = myVehicleOptional instanceof Option.None;
        if (noVehicle) return this.presenter.myVehicles.firstOrError().flatMapMaybe(new LastVehicleMapper<>(this));
        return io.reactivex.Maybe.empty();
    }

    public MyVehicleOptionalMapper(MyVehiclesPresenter presenter) {
        this.presenter = presenter;
    }
}
