/*
 * Wires the stop control to the stop flow. bind lets through only the view's state events that
 * arrive while the view shows STOP. For each of these it runs StopChargingFlow for the session,
 * subscribed on the worker scheduler and observed on the ui scheduler, and hands each emitted
 * state to a StopStateHandler. The subscriptions live in one CompositeDisposable that unbind
 * clears.
 */
package app.charging.flow;

import app.analytics.Analytics;
import app.charging.helper.ChargingHelper;
import app.charging.router.StopChargingRouter;
import app.charging.stop.StopChargingFlow;
import app.charging.stop.StopErrorFlow;
import app.charging.stop.StopNotPossibleFlow;
import app.charging.view.StopChargingView;
import app.domain.usecase.GetChargingSettings;
import app.model.SessionId;
import debug.FeatureFlags;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Stops the running session when the view's stop control is tapped: each state of the stop flow
 * goes through StopStateHandler (in progress, stopped, not possible, failed).
 */
public final class StopChargingPresenter {
    public final Scheduler worker;
    public final Scheduler ui;
    public final Analytics analytics;
    public final GetChargingSettings settings;
    public final ChargingHelper chargingHelper;
    public final FeatureFlags featureFlags;
    public final StopChargingFlow stopChargingFlow;
    public final StopNotPossibleFlow stopNotPossibleFlow;
    public final StopErrorFlow errorFlow;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public StopChargingPresenter(Scheduler worker, Scheduler ui, Analytics analytics, GetChargingSettings settings, ChargingHelper chargingHelper, FeatureFlags featureFlags, StopChargingFlow stopChargingFlow, StopNotPossibleFlow stopNotPossibleFlow, StopErrorFlow errorFlow) {
        this.worker = worker;
        this.ui = ui;
        this.analytics = analytics;
        this.settings = settings;
        this.chargingHelper = chargingHelper;
        this.featureFlags = featureFlags;
        this.stopChargingFlow = stopChargingFlow;
        this.stopNotPossibleFlow = stopNotPossibleFlow;
        this.errorFlow = errorFlow;
    }

    /**
     * switchMap drops a running stop flow when a newer accepted tap arrives, so only the latest
     * flow's states reach the handler.
     */
    public void bind(final StopChargingView view, final StopChargingRouter router, final SessionId session) {
        // One handler per bind, holding this presenter, the view and the router that the handled
        // states act on.
        final StopStateHandler handler = new StopStateHandler(this, view, router);
        // A tap while a stop is under way is not a new stop.
        disposables.add(view.stateEvents()
                .filter(tap -> view.getState() == StopChargingView.StopState.STOP)
                .switchMap(tap -> stopChargingFlow.invoke(session).subscribeOn(worker).observeOn(ui))
                .subscribe(handler::invoke));
    }

    /**
     * Clearing disposes the tap subscription and any running stop flow but leaves the composite
     * usable, so bind can be called again.
     */
    public void unbind() {
        disposables.clear();
    }
}
