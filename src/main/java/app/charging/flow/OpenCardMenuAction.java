/*
 * Callback that tracks a charge_token event for opening the card action menu, whatever value it
 * gets; it has no null check. The event goes through presenter.analytics, not this class's
 * analytics field, which holds the router.
 */
package app.charging.flow;

import app.charging.router.ChargeTokenRouter;
import app.charging.view.ProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenCardMenuAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChargeTokenPresenter presenter;
    public final ProgressView stopView;
    public final ChargeTokenRouter analytics;

    @Override
    public Unit invoke(Object p1) {
        this.presenter.analytics.trackEvent("charge_token", "opens_card_action_menu");
        return Unit.INSTANCE;
    }

    public OpenCardMenuAction(ChargeTokenPresenter presenter, ProgressView view, ChargeTokenRouter router) {
        super(1);
        this.presenter = presenter;
        this.stopView = view;
        this.analytics = router;
    }
}
