/*
 * Reacts to each stop-charging flow state by updating the stop view, routing, or starting a
 * follow-up flow whose subscription is kept in the presenter's disposables. InProgress and Stopped
 * are matched by equality with their singletons, NotPossible and Failed by type, and any other
 * state is ignored.
 */
package app.charging.flow;

import app.charging.router.StopChargingRouter;
import app.charging.stop.StopChargingFlow;
import app.charging.view.StopChargingView;

import io.reactivex.Completable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StopStateHandler extends Lambda<Unit> implements Function1<StopChargingFlow.State, Unit> {
    public final StopChargingPresenter presenter;
    public final StopChargingView stopView;
    public final StopChargingRouter router;

    public StopStateHandler(StopChargingPresenter outer, StopChargingView stopView, StopChargingRouter outerRouter) {
        super(1);
        this.presenter = outer;
        this.stopView = stopView;
        this.router = outerRouter;
    }

    @Override
    public Unit invoke(StopChargingFlow.State it) {
        if (Intrinsics.areEqual(it, StopChargingFlow.State.InProgress.INSTANCE)) {
            this.stopView.applyState(StopChargingView.StopState.STOP_IN_PROGRESS);
        } else if (Intrinsics.areEqual(it, StopChargingFlow.State.Stopped.INSTANCE)) {
            this.router.showStopped();
        } else if (it instanceof StopChargingFlow.State.NotPossible) {
            this.stopView.applyState(StopChargingView.StopState.HIDDEN);
            StopChargingPresenter outer = this.presenter;
            // The not-possible flow receives the state's status and the wait time from the
            // charging settings. Its completion is observed on the presenter's UI scheduler before
            // StopNotPossibleCompleteAction runs.
            Completable completable = outer.stopNotPossibleFlow.invoke(this.stopView, ((StopChargingFlow.State.NotPossible) it).status, outer.settings.getStopWaitTime()).observeOn(this.presenter.ui);
            Intrinsics.checkNotNullExpressionValue(completable, "stopNotPossibleFlow.invo\u2026           .observeOn(ui)");
            io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.completable(completable, new StopNotPossibleCompleteAction(this), null), this.presenter.disposables);
        } else if (it instanceof StopChargingFlow.State.Failed) {
            // Failures are tracked with the fixed label Unknown, whatever the failed state holds.
            // The view then returns to the STOP state.
            this.presenter.analytics.trackLabeledEvent("charging", "stop_failure", "Unknown");
            this.stopView.applyState(StopChargingView.StopState.STOP);
            // The error flow receives the failed state's coordinates. It runs with no scheduler
            // switch and no completion or error handler.
            io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.completable(this.presenter.errorFlow.invoke(this.stopView, ((StopChargingFlow.State.Failed) it).coordinates), null, null), this.presenter.disposables);
        }
        return Unit.INSTANCE;
    }
}
