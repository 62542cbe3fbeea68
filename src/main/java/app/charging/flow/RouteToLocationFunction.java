/*
 * Wraps the session router's routeToLocation as a one-argument Kotlin function, so an id stream
 * can drive navigation.
 */
package app.charging.flow;

import app.model.AvaId;
import app.ev.ui.router.SessionRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteToLocationFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public RouteToLocationFunction(SessionRouter sessionRouter) {
        // Arity 1 and the router as bound receiver. The name and signature strings identify the
        // target method for reflection.
        super(1, sessionRouter, SessionRouter.class, "routeToLocation", "routeToLocation(Lcom/brinobex/domain/type/AvaId;)V", 0);
    }

    public Unit invoke(AvaId avaId) {
        AvaId avaId2 = avaId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avaId2, "p1");
        ((SessionRouter) this.receiver).routeToLocation(avaId2);
        return Unit.INSTANCE;
    }

    /** The raw Function1's invoke, for the untyped FunctionReferenceImpl. */
    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException if the value is not an AvaId.
        return invoke((AvaId) p1);
    }
}
