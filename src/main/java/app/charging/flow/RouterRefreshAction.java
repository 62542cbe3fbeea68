/*
 * Callback that refreshes the main router on every non-null value it receives, ignoring the value
 * itself; a null value throws before refresh is called.
 */
package app.charging.flow;

import app.charging.router.MainRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouterRefreshAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MainRouter router;

    @Override
    public Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.router.refresh();
        return Unit.INSTANCE;
    }

    public RouterRefreshAction(MainRouter router) {
        super(1);
        this.router = router;
    }
}
