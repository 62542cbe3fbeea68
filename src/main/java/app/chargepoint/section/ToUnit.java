/*
 * Rx mapping function that drops its list input and emits Unit, turning each list into a plain
 * signal. A non-list input fails the cast.
 */
package app.chargepoint.section;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ToUnit<T, R> implements io.reactivex.functions.Function {
    public static final ToUnit INSTANCE = new ToUnit<>();

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        return Unit.INSTANCE;
    }
}
