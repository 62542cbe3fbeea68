package app.util.text.concat;

/**
 * String concatenation as the compiled Kotlin templates call it.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
