package app.model;

/**
 * An email address: two are equal when their values are.
 */
public final class Email {

    public final String value;

    public Email(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Email && value.equals(((Email) o).value);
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
