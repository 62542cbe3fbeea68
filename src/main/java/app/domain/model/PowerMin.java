package app.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The lowest charging power (kW) a charge point must offer to pass the filter; 0 lets all pass.
 */
public final class PowerMin {
    public final int value;

    public PowerMin(int value) {
        this.value = value;
    }

    /** The form the filter's updaters call. */
    public PowerMin(int value, DefaultConstructorMarker marker) {
        this(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PowerMin && ((PowerMin) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "PowerMin(value=" + value + ")";
    }
}
