/*
 * Orders SortableEntity items by sortOrder value, ascending; compareValues puts nulls first, and
 * non-SortableEntity items throw ClassCastException.
 */
package app.chargepoint.repository;

import app.data.local.entities.SortableEntity;

import java.util.Comparator;

public final class SortOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((SortableEntity) first).sortOrder.value, ((SortableEntity) second).sortOrder.value);
    }
}
