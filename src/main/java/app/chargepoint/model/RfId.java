/*
 * Wraps a charge token's RfId string; equality and hash come only from the string, which is how
 * TokenSelectionMapper matches list tokens against the selected one.
 */
package app.chargepoint.model;

/**
 * Represents the RfId of a charge token.
 */
public final class RfId {

    public final String value;

    public RfId(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RfId)) {
            return false;
        }
        // Compared by exact, case-sensitive string content.
        return kotlin.jvm.internal.Intrinsics.areEqual(value, ((RfId) o).value);
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RfId(value=" + value + ")";
    }
}
