/*
 * Wraps a charge point serial string as a value object whose equality, hash and text form come
 * only from that string.
 */
package app.chargepoint.model;

/**
 * A serial of a ChargePoint.
 */
public final class Serial {

    public final String value;

    public Serial(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Serial)) {
            return false;
        }
        // Exact string match, so serials that differ only in case or surrounding spaces are
        // unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(value, ((Serial) o).value);
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Serial(value=" + value + ")";
    }
}
