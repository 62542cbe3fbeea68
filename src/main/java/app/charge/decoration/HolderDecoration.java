package app.charge.decoration;

/**
 * Decorations keyed on the holder: a holder marked Decorated gets them.
 */
public final class HolderDecoration {

    private HolderDecoration() {
    }

    /** Marks a holder that takes the list's decoration. */
    public interface Decorated {
    }
}
