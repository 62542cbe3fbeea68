/*
 * Closes the report router on every invocation; the index is never read, so every index closes the
 * same way.
 */
package app.charging.flow;

import app.charging.router.ReportRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseOnIndexAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ReportRouter router;

    public CloseOnIndexAction(ReportRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public Unit invoke(Integer index) {
        this.router.close();
        return Unit.INSTANCE;
    }
}
