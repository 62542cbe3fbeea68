package app.core.domain.error;

/**
 * What kind of failure a backend call ended in.
 */
public enum ErrorKind {
    NO_CONNECTION,
    BACKEND_PROBLEM,
    UNKNOWN
}
