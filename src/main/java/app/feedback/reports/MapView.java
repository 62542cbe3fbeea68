/*
 * Map screen contract built on the charge tokens view. It emits map events as ChargeTokens, token
 * clicks, zoom menu items, and recenter and center signals, and takes a charge tokens state
 * through showRoute.
 */
package app.feedback.reports;

import app.calmelio.ui.views.HcChargeTokensView;
import app.chargepoint.home.HcChargeTokensViewModel;
import app.chargepoint.model.ChargeToken;
import app.ui.events.ContextProvider;
import app.ui.events.Refreshable;
import app.ui.items.ChargeTokenItem;
import app.ui.items.ChargeTokenItem.ChargeTokenHolder.ChargeTokenMenuItem;

import io.reactivex.Observable;

import kotlin.Unit;

public interface MapView extends BaseView2, ContextProvider, Refreshable, HcChargeTokensView {
    Observable<ChargeToken> mapEvents();

    Observable<Unit> recenterEvents();

    void showRoute(HcChargeTokensViewModel.ChargeTokensState chargeTokensState);

    Observable<ChargeTokenMenuItem> zoomEvents();

    Observable<Unit> centerEvents();

    Observable<ChargeTokenItem> tokenClicks();
}
