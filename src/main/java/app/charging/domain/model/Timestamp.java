package app.charging.domain.model;

/**
 * A point in time, in milliseconds since the epoch.
 */
public final class Timestamp {

    public final long millis;

    public Timestamp(long millis) {
        this.millis = millis;
    }
}
