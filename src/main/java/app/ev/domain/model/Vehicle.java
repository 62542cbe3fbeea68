package app.ev.domain.model;

/**
 * A vehicle of the account, by its id.
 */
public final class Vehicle {
    public final long value;

    public Vehicle(long value) {
        this.value = value;
    }
}
