package app.charging.presentation.model;

import app.charging.domain.model.DistanceUnit;

/**
 * A distance with the unit it is shown in.
 */
public final class Distance {
    public final long distance;
    public final DistanceUnit unit;

    public Distance(long distance, DistanceUnit unit) {
        this.distance = distance;
        this.unit = unit;
    }
}
