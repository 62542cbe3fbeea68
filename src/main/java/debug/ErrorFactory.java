package debug;

/**
 * Both methods return exceptions instead of throwing, so callers throw them themselves.
 */
public interface ErrorFactory {

    /**
     * Wraps the given cause with an [Exception].
     */
    Exception wrap(Throwable cause, String message, Object... args);

    /**
     * Creates an [UnsupportedOperationException].
     */
    UnsupportedOperationException unsupported(String message, Object... args);
}
