package debug;

public interface Logger {

    /**
     * No format arguments are accepted, so messages must arrive already complete.
     */
    void info(String format);

    void error(Throwable throwable);
}
