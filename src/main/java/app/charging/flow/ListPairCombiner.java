/*
 * Shared stateless BiFunction that pairs two lists into a kotlin Pair, keeping the first list
 * first and the second list second.
 */
package app.charging.flow;

import java.util.List;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ListPairCombiner<T1, T2, R>
implements BiFunction {
    public static final ListPairCombiner INSTANCE = new ListPairCombiner<>();

    @Override
    public Object apply(Object first, Object second) {
        List a = (List) first;
        List b = (List) second;
        // A null list throws here instead of being paired.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return new Pair<>(a, b);
    }
}
