/*
 * Bound reference to PublishRelay.accept. invoke passes its argument straight into the receiving
 * relay and returns Unit. The super arguments record the arity, receiver, declaring class, method
 * name and JVM signature.
 */
package app.charge.holders;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ObjectRelayAcceptFunction extends FunctionReferenceImpl implements Function1 {
    public ObjectRelayAcceptFunction(PublishRelay receiver) {
        super(1, receiver, PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Unit invoke(Object p1) {
        ((PublishRelay) this.receiver).accept(p1);
        return Unit.INSTANCE;
    }
}
