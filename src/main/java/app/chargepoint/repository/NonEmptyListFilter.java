/*
 * RxJava filter that passes a list only when it has at least one element; empty lists are dropped,
 * and null input throws.
 */
package app.chargepoint.repository;

import java.util.Collection;
import java.util.List;

public final class NonEmptyListFilter<T> implements io.reactivex.functions.Predicate {
    public static final NonEmptyListFilter instance;

    @Override
    public boolean test(Object o) {
        Collection it = (List) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return !it.isEmpty();
    }

    static {
        instance = new NonEmptyListFilter<>();
    }
}
