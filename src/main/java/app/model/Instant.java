package app.model;

import java.io.Serializable;

/**
 * A point in time, in milliseconds since the epoch.
 */
public final class Instant implements Serializable {

    public final long millis;
    /** The same milliseconds under the name the session status store reads. */
    public final long value;

    public Instant(long millis) {
        this.millis = millis;
        this.value = millis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Instant && millis == ((Instant) o).millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }
}
