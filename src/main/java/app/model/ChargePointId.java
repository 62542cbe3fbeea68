/*
 * Wraps a string id as its own serializable value type, which prints as the bare string.
 */
package app.model;

import java.io.Serializable;

/**
 * Identifier wrapper: two ids are equal when their values are.
 */
public final class ChargePointId implements Serializable {

    public final String value;

    public ChargePointId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChargePointId && value.equals(((ChargePointId) o).value);
    }

    @Override
    public int hashCode() {
        // Delegates to the string's hash, so equal ids hash alike, as HashMap and HashSet keys
        // need.
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
