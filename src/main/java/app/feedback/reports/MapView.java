package app.feedback.reports;

import app.chargepoint.home.HcChargeTokensViewModel;
import app.chargepoint.model.ChargeToken;
import app.ui.events.ContextProvider;
import app.ui.events.Refreshable;
import app.ui.items.ChargeTokenItem;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Map screen reporting token taps and recenter and zoom taps; showRoute takes the whole charge
 * tokens state.
 */
public interface MapView extends BaseView2, ContextProvider, Refreshable {
    Observable<ChargeToken> mapEvents();

    Observable<Unit> recenterEvents();

    void showRoute(HcChargeTokensViewModel.ChargeTokensState chargeTokensState);

    Observable<Unit> zoomEvents();

    Observable<ChargeTokenItem> tokenClicks();
}
