/*
 * Screen contract over MyChargePointViewModel states: shows home, serial and charge UI states as
 * detail, filter and sort, and emits detail states plus map, route and cancel clicks.
 */
package app.feedback.reports;

import app.chargepoint.home.MyChargePointViewModel;
import app.ui.events.ContextProvider;
import app.ui.events.Refreshable;

import io.reactivex.Observable;

import kotlin.Unit;

public interface RouteView extends BaseView2, ContextProvider, Refreshable {
    Observable<MyChargePointViewModel.HomeState> detailEvents();

    Observable<Unit> mapClicks();

    void showDetail(MyChargePointViewModel.HomeState homeState);

    void showFilter(MyChargePointViewModel.SerialState serialState);

    void showSort(MyChargePointViewModel.ChargeUiState chargeUiState);

    Observable<Unit> routeClicks();

    Observable<Unit> routeCancel();
}
