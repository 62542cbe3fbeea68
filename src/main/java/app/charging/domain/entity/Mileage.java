package app.charging.domain.entity;

/**
 * A distance as the domain reports it, without its unit.
 */
public final class Mileage {
    public final long distance;

    public Mileage(long distance) {
        this.distance = distance;
    }
}
