/*
 * Converts an Optional holding a number into a plain long for the Rx steps that follow.
 */
package app.usecase;

import app.util.Optional;

public final class DurationMapper<T, R> implements io.reactivex.functions.Function {
    public static final DurationMapper INSTANCE = new DurationMapper<>();

    @Override
    public Object apply(Object o) {
        Optional it = (Optional) o;
        final long value;
        if (it instanceof Optional.Some) {
            // longValue truncates fractions, so a Double 2.9 gives 2, and a Some holding -1 looks
            // the same downstream as None.
            value = ((Number) ((Optional.Some) it).value).longValue();
        } else {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(it, Optional.None.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // a missing duration maps to -1
            value = -1L;
        }
        return value;
    }
}
