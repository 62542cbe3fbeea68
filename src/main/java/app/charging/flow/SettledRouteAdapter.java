/*
 * Function reference that adapts SessionsRouter.routeTo into a Kotlin Function1, so a stream of
 * settled sessions can drive navigation.
 */
package app.charging.flow;

import app.charging.router.SessionsRouter;
import app.domain.model.SettledSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SettledRouteAdapter
extends FunctionReferenceImpl
implements Function1 {
    public SettledRouteAdapter(SessionsRouter router) {
        super(1, router, SessionsRouter.class, "routeTo", "routeTo(Lcom/brinobex/domain/model/SettledSession;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        // An argument that is not a SettledSession fails the cast, and a null one fails the check,
        // so the router is untouched in either case.
        SettledSession p1 = (SettledSession) object;
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((SessionsRouter) this.receiver).routeTo(p1);
        return Unit.INSTANCE;
    }
}
