/*
 * Callback that takes a Boolean result. On true it opens the captured vehicle item through
 * VehicleNavigation, using the presenter's current view and router; on false it does nothing.
 */
package app.charging.flow;

import app.charging.screen.vehicle.VehicleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanSaveHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final VehicleItem item;
    public final VehicleSelectionPresenter presenter;

    public BooleanSaveHandler(VehicleItem item, VehicleSelectionPresenter outer) {
        super(1);
        this.item = item;
        this.presenter = outer;
    }

    @Override
    public Unit invoke(Boolean success) {
        // The Boolean is unboxed here, so a null argument throws a NullPointerException.
        if (success) {
            VehicleSelectionPresenter outer = this.presenter;
            VehicleNavigation.openVehicle(outer.view, outer.router, this.item);
        }
        return Unit.INSTANCE;
    }
}
