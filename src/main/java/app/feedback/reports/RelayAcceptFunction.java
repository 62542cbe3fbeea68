/*
 * Lets a PublishRelay be passed where a one-argument Kotlin function is expected: each invoke
 * forwards its argument to the bound relay and returns Unit.
 */
package app.feedback.reports;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Function reference to PublishRelay.accept.
public final class RelayAcceptFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public RelayAcceptFunction(PublishRelay publishRelay) {
        super(1, publishRelay, PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((PublishRelay) this.receiver).accept(obj);
        return Unit.INSTANCE;
    }
}
