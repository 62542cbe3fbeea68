/*
 * Records a tracking event when the user cancels the token block process.
 */
package app.charging.flow;

import kotlin.Unit;

public final class CancelBlockAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final TokenBlockPresenter presenter;

    public CancelBlockAction(TokenBlockPresenter tokenBlockPresenter) {
        super(0);
        this.presenter = tokenBlockPresenter;
    }

    @Override
    public Unit invoke() {
        // Only tracks the event; it does not dismiss any dialog or change presenter state.
        this.presenter.tracker.track("charge_token_block", "cancel_block_process");
        return Unit.INSTANCE;
    }
}
