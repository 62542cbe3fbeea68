/*
 * Wraps a token string as a value object whose equality and hash depend only on that string, so
 * instances built from equal strings compare equal and share a hash bucket.
 */
package app.chargepoint.model;

/**
 * Represents the authentication token of a ChargePoint.
 */
public final class ChargePointAuthenticationToken {

    public final String value;

    public ChargePointAuthenticationToken(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChargePointAuthenticationToken)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(value, ((ChargePointAuthenticationToken) o).value);
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The raw token text is printed inside the brackets, so anything that logs this object
        // writes the token value out as is.
        return "ChargePointAuthenticationToken(value=" + value + ")";
    }
}
