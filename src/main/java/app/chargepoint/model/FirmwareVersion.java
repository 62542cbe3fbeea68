/*
 * Wraps a firmware version string as a value object; equality and hash come only from the string,
 * so versions compare by exact text with no numeric ordering of their parts.
 */
package app.chargepoint.model;

/**
 * A ChargePoint Firmware Version.
 */
public final class FirmwareVersion {

    public final String value;

    public FirmwareVersion(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirmwareVersion)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(value, ((FirmwareVersion) o).value);
    }

    @Override
    public int hashCode() {
        // The constructor rejects null, so the zero branch is never taken for a constructed
        // instance.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FirmwareVersion(value=" + value + ")";
    }
}
