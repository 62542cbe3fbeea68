package app.charging.flow;

import app.charging.view.StopChargingView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After the stop-not-possible flow has run its course, the stop control is offered again.
 */
public final class StopNotPossibleCompleteAction implements Function0<Unit> {
    public final StopStateHandler handler;

    public StopNotPossibleCompleteAction(StopStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public Unit invoke() {
        handler.stopView.applyState(StopChargingView.StopState.STOP);
        return Unit.INSTANCE;
    }
}
