package app.model;

import java.io.Serializable;

/**
 * Identifier of a charge location: two ids are equal when their values are.
 */
public final class AvaId implements Serializable {

    public final long value;

    public AvaId(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AvaId && value == ((AvaId) o).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
