/*
 * Shared stateless Function1 that takes a Throwable, rejects null and returns Unit, so any error
 * passed to it ends here without being rethrown.
 */
package hc.access.observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageLogger extends Lambda implements Function1 {

    /**
     * One instance serves all callers, since it holds no state.
     */
    public static final ErrorMessageLogger INSTANCE = new ErrorMessageLogger();

    @Override
    public Object invoke(Object value) {
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // The message is read but not used.
        it.getMessage();
        return Unit.INSTANCE;
    }

    public ErrorMessageLogger() {
        super(1);
    }
}
