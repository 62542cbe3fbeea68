package app.model;

/**
 * A power in kilowatts.
 */
public final class Kilowatt {
    public final double value;

    public Kilowatt(double value) {
        this.value = value;
    }
}
