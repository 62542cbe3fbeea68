/*
 * Callback that, on a non-null Unit signal, opens the captured vehicle item through
 * VehicleNavigation. Unlike BooleanSaveHandler, it opens without a condition, because a Unit
 * carries no success flag.
 */
package app.charging.flow;

import app.charging.screen.vehicle.VehicleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleAddAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final VehicleItem item;
    public final VehicleSelectionPresenter presenter;

    @Override
    public Unit invoke(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The view and router are read from the presenter when invoked, not when constructed.
        VehicleSelectionPresenter outer = this.presenter;
        VehicleNavigation.openVehicle(outer.view, outer.router, this.item);
        return Unit.INSTANCE;
    }

    public VehicleAddAction(VehicleItem item, VehicleSelectionPresenter outer) {
        super(1);
        this.item = item;
        this.presenter = outer;
    }
}
