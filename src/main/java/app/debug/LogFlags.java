package app.debug;

/**
 * Debug logging switches, read once when a logging class is built.
 */
public final class LogFlags {

    public static boolean enabled = false;

    private LogFlags() {
    }
}
