/*
 * On a trigger, logs which screen the add-next action came from and then opens the vehicle loader.
 */
package app.charging.flow;

import app.charging.analytics.Analytics;
import app.charging.presentation.navigation.VehicleNavigation;
import app.feedback.reports.AddDataScreen;
import app.feedback.reports.ReportListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleListAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final VehicleNavigation loader;
    public final VehicleListFlow owner;
    public final ReportListView vehicleScreen;

    public VehicleListAction(VehicleListFlow outer, ReportListView vehicleScreen, VehicleNavigation loader) {
        super(1);
        this.owner = outer;
        this.vehicleScreen = vehicleScreen;
        this.loader = loader;
    }

    @Override
    public Unit invoke(Unit it) {
        Analytics analytics;
        String event;
        // A filter text equal to the AddDataScreen class name logs add_next_from_filters. Any
        // other text, including null, logs add_next_from_vehicle_list.
        if (Intrinsics.areEqual(this.vehicleScreen.getFilterText(), AddDataScreen.class.getName())) {
            analytics = this.owner.analytics;
            event = "add_next_from_filters";
        } else {
            analytics = this.owner.analytics;
            event = "add_next_from_vehicle_list";
        }
        analytics.logEvent("vehicles", event);
        // The analytics event is always logged first, and open always receives true, whichever
        // event was chosen.
        this.loader.open(true);
        return Unit.INSTANCE;
    }
}
