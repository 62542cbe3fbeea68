/*
 * Handles an action chosen on the session error view. CLOSE makes the router exit; any other
 * action re-emits the presenter's retryValue through its retryRelay.
 */
package app.charging.flow;

import app.charging.router.SessionRouter;
import app.charging.view.SessionErrorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionStateHandler extends Lambda<Unit> implements Function1<SessionErrorView.Action, Unit> {
    public final SessionPresenter presenter;
    public final SessionRouter router;

    public ActionStateHandler(SessionPresenter outer, SessionRouter outerRouter) {
        super(1);
        this.presenter = outer;
        this.router = outerRouter;
    }

    @Override
    public Unit invoke(SessionErrorView.Action it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, SessionErrorView.Action.CLOSE)) {
            this.router.exit();
        } else {
            SessionPresenter outer = this.presenter;
            // Every action other than CLOSE lands here, not only a dedicated retry action. The
            // relay and value are read from the presenter at invoke time.
            outer.retryRelay.accept(outer.retryValue);
        }
        return Unit.INSTANCE;
    }
}
