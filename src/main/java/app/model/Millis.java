package app.model;

import app.core.model.GeoLocation;

/**
 * The moment a locations list was asked for, in milliseconds, and the position it is asked around
 * (its query; null until the position is known).
 */
public final class Millis {
    public final long value;
    public final GeoLocation near;

    public Millis(long value, GeoLocation near) {
        this.value = value;
        this.near = near;
    }

    public GeoLocation getQuery() {
        return near;
    }
}
