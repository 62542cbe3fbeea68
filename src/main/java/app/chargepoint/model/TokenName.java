/*
 * Wraps a charge token's name string as a value object; equality and hash come only from the
 * string, and ChargeToken equality in turn includes this value.
 */
package app.chargepoint.model;

/**
 * Represents the ID Name of a charge token.
 */
public final class TokenName {

    public final String value;

    public TokenName(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenName)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(value, ((TokenName) o).value);
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Prints as TokenName(value=...) with the raw name inside.
        return "TokenName(value=" + value + ")";
    }
}
