/*
 * Rx predicate that passes only Boolean true values; a non-Boolean item fails the cast and null
 * fails the check.
 */
package app.chargepoint.section;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFilter<T> implements Predicate {
    public static final TrueFilter INSTANCE = new TrueFilter<>();

    @Override
    public boolean test(Object it) {
        Intrinsics.checkNotNullParameter((Boolean) it, "it");
        return (boolean) (it);
    }

}
