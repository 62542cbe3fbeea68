/*
 * Wraps an activation code string as a value object whose equality, hash and text form come only
 * from that string, so two instances built from equal codes compare equal.
 */
package app.chargepoint.model;

/**
 * Represents the Activation Code used in the activation process.
 */
public final class ActivationCode {

    public final String value;

    public ActivationCode(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivationCode)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(value, ((ActivationCode) o).value);
    }

    @Override
    public int hashCode() {
        // The constructor rejects null, so this is simply the string's hash.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ActivationCode(value=" + value + ")";
    }
}
