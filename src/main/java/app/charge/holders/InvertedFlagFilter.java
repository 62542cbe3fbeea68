/*
 * Rx predicate that lets a value through only while the shared boolean ref is false. The flag is
 * read on every test, so a change to it takes effect on the next value.
 */
package app.charge.holders;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class InvertedFlagFilter<T> implements io.reactivex.functions.Predicate<Object> {
    public final Ref.BooleanRef ref;

    public InvertedFlagFilter(Ref.BooleanRef ref) {
        this.ref = ref;
    }

    @Override
    public final boolean test(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !this.ref.element;
    }
}
