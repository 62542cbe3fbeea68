/*
 * Predicate that passes an integer only when it equals the captured list's size. The size is read
 * on each test, so changes to the list shift what matches.
 */
package app.charging.flow;

import java.util.List;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class SizeMatchPredicate<T>
implements Predicate {
    public final List list;

    @Override
    public boolean test(Object object) {
        Integer it = (Integer) object;
        Intrinsics.checkNotNullParameter(it, "it");
        int size = this.list.size();
        return it.intValue() == size;
    }

    public SizeMatchPredicate(List list) {
        this.list = list;
    }
}
