package app.charging.flow;

import app.charging.analytics.Analytics;
import app.charging.presentation.navigation.VehicleNavigation;
import app.feedback.reports.ReportListView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

/**
 * The vehicle list's add entry: each tap is logged (VehicleListAction) and opens the set-up of a
 * further vehicle.
 */
public final class VehicleListFlow {
    public final Analytics analytics;

    public VehicleListFlow(Analytics analytics) {
        this.analytics = analytics;
    }

    public Disposable attach(ReportListView vehicleScreen, Observable<Unit> addClicks, VehicleNavigation loader) {
        return addClicks.subscribe(new VehicleListAction(this, vehicleScreen, loader)::invoke);
    }
}
