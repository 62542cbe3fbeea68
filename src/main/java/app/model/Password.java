package app.model;

/**
 * A password as typed; two are equal when their values are.
 */
public final class Password {

    public final String value;

    public Password(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Password && value.equals(((Password) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
