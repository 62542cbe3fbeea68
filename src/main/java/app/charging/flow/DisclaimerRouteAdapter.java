/*
 * Wraps SessionsRouter.routeToDisclaimer as a Kotlin one-argument function reference, so that
 * router method can be passed wherever a Function1 is expected.
 */
package app.charging.flow;

import app.charging.router.SessionsRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DisclaimerRouteAdapter
extends FunctionReferenceImpl
implements Function1 {
    public DisclaimerRouteAdapter(SessionsRouter router) {
        super(1, router, SessionsRouter.class, "routeToDisclaimer", "routeToDisclaimer(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // A null argument throws here, before the router is reached.
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((SessionsRouter) this.receiver).routeToDisclaimer(p1);
        return Unit.INSTANCE;
    }
}
