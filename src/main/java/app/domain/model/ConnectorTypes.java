/*
 * Holds the connector filter's rules as an array and gives it value semantics: equality, hash and
 * text follow the array's contents position by position. For that reason, the same rules in a
 * different order are not equal.
 */
package app.domain.model;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One rule per connector type.
 */
public final class ConnectorTypes {
    /** Every connector type a rule can name. */
    private static final String[] ALL_TYPES = {"TYPE2", "CCS", "CHADEMO", "TYPE1", "DOMESTIC"};

    public final ConnectorRule[] items;

    public ConnectorTypes(ConnectorRule[] items) {
        this.items = items;
    }

    /** The form the filter's updaters call. */
    public ConnectorTypes(ConnectorRule[] items, DefaultConstructorMarker marker) {
        this(items);
    }

    public static String[] getALL_TYPES() {
        // Cloned so that a caller writing into the returned array leaves ALL_TYPES unchanged.
        return ALL_TYPES.clone();
    }

    public ConnectorRule[] getRules() {
        // Returns the same array as items, not a copy, so changing its elements changes this
        // object's equality and hash.
        return items;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectorTypes && Arrays.equals(((ConnectorTypes) o).items, items);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(items);
    }

    @Override
    public String toString() {
        return "ConnectorTypes(items=" + Arrays.toString(items) + ")";
    }
}
