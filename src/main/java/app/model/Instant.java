package app.model;

import java.io.Serializable;

/**
 * A point in time, in milliseconds since the epoch.
 */
public final class Instant implements Serializable {

    public final long millis;

    public Instant(long millis) {
        this.millis = millis;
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
