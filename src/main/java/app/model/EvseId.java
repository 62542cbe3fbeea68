/*
 * Wraps an EVSE id string as a serializable value that is compared, hashed and printed by that
 * string.
 */
package app.model;

import java.io.Serializable;

/**
 * Identifier wrapper: two ids are equal when their values are.
 */
public final class EvseId implements Serializable {

    public final String value;

    public EvseId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test makes any other type, null included, compare unequal.
        return o instanceof EvseId && value.equals(((EvseId) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
