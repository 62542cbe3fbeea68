/*
 * Wraps a session's string id as a serializable value that is compared, hashed and printed by that
 * string.
 */
package app.model;

import java.io.Serializable;

/**
 * Identifier wrapper: two ids are equal when their values are.
 */
public final class SessionId implements Serializable {

    public final String value;

    public SessionId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Only another SessionId whose string is equal matches; null or any other type does not.
        return o instanceof SessionId && value.equals(((SessionId) o).value);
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
