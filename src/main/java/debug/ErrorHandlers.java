package debug;

/**
 * Shared error handlers; the ignoring one neither logs nor rethrows, so errors vanish.
 */
public class ErrorHandlers {

    /**
     * Consumer that ignores every error it receives.
     */
    public static final io.reactivex.functions.Consumer<Throwable> ON_ERROR_IGNORE = e -> {
        // no op
    };
}
