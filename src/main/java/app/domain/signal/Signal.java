package app.domain.signal;

/**
 * A signal with no value of its own: a timer's tick, or a request to refresh.
 */
public enum Signal {
    TICK,
    REFRESH
}
