/*
 * Callback that flushes the ChargeTokenRouter held in the analytics field on every non-null input,
 * whatever the value is.
 */
package app.charging.flow;

import app.charging.router.ChargeTokenRouter;
import app.charging.view.ProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlushAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ProgressView stopView;

    public final ChargeTokenRouter analytics;

    @Override
    public Unit invoke(Object it) {
        // A null input throws here, so flush is not reached.
        Intrinsics.checkNotNullParameter(it, "it");
        this.analytics.flush();
        return Unit.INSTANCE;
    }

    public FlushAction(ChargeTokenPresenter presenter, ProgressView view, ChargeTokenRouter router) {
        super(1);
        this.stopView = view;
        this.analytics = router;
    }
}
