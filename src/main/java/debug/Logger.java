package debug;

public interface Logger {

    /**
     * No format arguments are accepted, so messages must arrive already complete.
     */
    void info(String format);

    void error(Throwable throwable);

    /** A finished message, logged as info. */
    default void log(String message) {
        info(message);
    }
}
