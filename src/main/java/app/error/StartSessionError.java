package app.error;

/**
 * A reason a session could not be started.
 */
public interface StartSessionError {
}
