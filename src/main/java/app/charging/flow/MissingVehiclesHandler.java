/*
 * Handles the loaded list of the user's vehicles. An empty list tracks an analytics event when the
 * view's filter text names the side menu or filters screen class. The router is finished when the
 * list is empty or the presenter's closeOnResult is set.
 */
package app.charging.flow;

import java.util.List;

import app.charging.router.MyVehiclesRouter;
import app.charging.view.FiltersScreen;
import app.charging.view.MyVehiclesView;
import app.charging.view.SideMenuScreen;
import app.core.domain.model.Vehicle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MissingVehiclesHandler extends Lambda<Unit> implements Function1<List<? extends Vehicle>, Unit> {
    public final MyVehiclesPresenter presenter;
    public final MyVehiclesView view;
    public final MyVehiclesRouter router;

    @Override
    public Unit invoke(List<? extends Vehicle> myVehicles) {
        // The filter text is compared with full class names, so only an exact match tracks an
        // event; an empty list with any other text tracks nothing.
        if (myVehicles.isEmpty() && Intrinsics.areEqual(this.view.getFilterText(), SideMenuScreen.class.getName())) {
            this.presenter.analytics.trackEvent("vehicles", "add_first_from_sidemenu");
        } else if (myVehicles.isEmpty() && Intrinsics.areEqual(this.view.getFilterText(), FiltersScreen.class.getName())) {
            this.presenter.analytics.trackEvent("vehicles", "add_first_from_filters");
        }
        // This check runs whether or not an event was tracked above, so an empty list both tracks
        // and finishes.
        if (myVehicles.isEmpty() || this.presenter.closeOnResult) {
            this.router.finish(false);
        }
        return Unit.INSTANCE;
    }

    public MissingVehiclesHandler(MyVehiclesPresenter presenter, MyVehiclesView view, MyVehiclesRouter router) {
        super(1);
        this.presenter = presenter;
        this.view = view;
        this.router = router;
    }
}
