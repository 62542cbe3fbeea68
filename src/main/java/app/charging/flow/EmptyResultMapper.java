/*
 * Maps every incoming Long to the same Signal.TICK value and ignores the number itself.
 */
package app.charging.flow;

import app.domain.signal.Signal;

public final class EmptyResultMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * Shared instance, since the mapper has no state.
     */
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper<>();

    @Override
    public Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Long) obj, "it");
        return Signal.TICK;
    }
}
