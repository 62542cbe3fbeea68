package app.chargepoint.presentation.format;

/**
 * Texts as a row shows them.
 */
public final class TextFormat {

    private TextFormat() {
    }

    /** The text without surrounding spaces; none is empty. */
    public static String format(String text) {
        return text == null ? "" : text.trim();
    }
}
