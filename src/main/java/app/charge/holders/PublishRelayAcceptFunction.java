/*
 * Wraps PublishRelay.accept on one given relay as a Kotlin function. Calling invoke pushes the
 * argument into that relay and returns Unit. The super call stores the arity, receiver, owner
 * class, name and JVM signature.
 */
package app.charge.holders;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PublishRelayAcceptFunction extends FunctionReferenceImpl implements Function1 {
    public PublishRelayAcceptFunction(PublishRelay receiver) {
        super(1, receiver, PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Unit invoke(Object p1) {
        ((PublishRelay) this.receiver).accept(p1);
        return Unit.INSTANCE;
    }
}
