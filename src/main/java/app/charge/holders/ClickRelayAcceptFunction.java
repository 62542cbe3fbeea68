/*
 * Function reference to PublishRelay.accept, bound to the relay it is given. invoke forwards its
 * argument unchanged to that relay and returns Unit. The super call records the arity, receiver,
 * owner class, name and JVM signature of the referenced method.
 */
package app.charge.holders;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClickRelayAcceptFunction extends FunctionReferenceImpl implements Function1 {
    public ClickRelayAcceptFunction(PublishRelay receiver) {
        super(1, receiver, PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Unit invoke(Object p1) {
        ((PublishRelay) this.receiver).accept(p1);
        return Unit.INSTANCE;
    }
}
