package app.model;

/**
 * A currency's code, such as EUR.
 */
public final class Code {
    public final String value;

    public Code(String value) {
        this.value = value;
    }
}
