package app.charging.flow;

import app.common.Option;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * With no vehicle present, maps myVehicles through LastVehicleMapper. With a vehicle present,
 * returns r1.c.i0.e.c.e.a without using the list.
 */
public final class MyVehicleOptionalMapper<T, R>
implements Function {
    public final MyVehiclesPresenter presenter;

    @Override
    public Object apply(Object object) {
        Option myVehicleOptional = (Option) object;
        Intrinsics.checkNotNullParameter(myVehicleOptional, "myVehicleOptional");
        boolean noVehicle = myVehicleOptional instanceof Option.None;
        if (noVehicle) return this.presenter.myVehicles.B().q(new LastVehicleMapper<>(this));
        return r1.c.i0.e.c.e.a;
    }

    public MyVehicleOptionalMapper(MyVehiclesPresenter presenter) {
        this.presenter = presenter;
    }
}
