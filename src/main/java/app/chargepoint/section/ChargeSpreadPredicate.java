/*
 * Rx predicate over a list of ItemGroup.Member values that passes when the gap between the
 * smallest and largest index is at least two. It makes two separate passes over the list, the
 * first to find the lowest index and the second to find the highest. An empty list leaves both at
 * 0, so it fails. Example: indexes 3, 5, 4 give 5 - 3 = 2 and pass, while 4, 5 give 1 and fail.
 */
package app.chargepoint.section;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeSpreadPredicate<T> implements io.reactivex.functions.Predicate {
    public static final ChargeSpreadPredicate INSTANCE = new ChargeSpreadPredicate<>();

    // Passes when the lowest and highest index in the list are more than one apart.
    @Override
    public boolean test(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Object highest = null;
        Object lowest = null;
        Iterator iterator = it.iterator();
        // A one-element list skips the loop and that element becomes the lowest. Any element that
        // is not an ItemGroup.Member fails the cast with a ClassCastException.
        if (iterator.hasNext()) {
            lowest = iterator.next();
            if (iterator.hasNext()) {
                int minIndex = ((ItemGroup.Member) lowest).index;
                do {
                    Object candidate = iterator.next();
                    int candidateIndex = ((ItemGroup.Member) candidate).index;
                    // The strict comparison keeps the first of several members that share the
                    // lowest index. This only matters for which object is held, not for the index.
                    if (minIndex > candidateIndex) {
                        lowest = candidate;
                        minIndex = candidateIndex;
                    }
                } while (iterator.hasNext());
            }
        }
        ItemGroup.Member lowestMember = (ItemGroup.Member) lowest;
        int maxValue = 0;
        // Stays 0 only for an empty list. That case then compares 0 with 0 and returns false.
        int minValue = lowestMember != null ? lowestMember.index : 0;
        Iterator secondIterator = it.iterator();
        if (secondIterator.hasNext()) {
            highest = secondIterator.next();
            if (secondIterator.hasNext()) {
                int maxIndex = ((ItemGroup.Member) highest).index;
                do {
                    Object candidate = secondIterator.next();
                    int candidateIndex = ((ItemGroup.Member) candidate).index;
                    if (maxIndex < candidateIndex) {
                        highest = candidate;
                        maxIndex = candidateIndex;
                    }
                } while (secondIterator.hasNext());
            }
        }
        ItemGroup.Member highestMember = (ItemGroup.Member) highest;
        if (highestMember != null) {
            maxValue = highestMember.index;
        }
        // For a non-empty list the maximum is never below the minimum, so abs is just the
        // difference. A single element always gives 0 and fails.
        return Math.abs(maxValue - minValue) > 1;
    }
}
