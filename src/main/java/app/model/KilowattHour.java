package app.model;

/**
 * An amount of energy in kilowatt hours.
 */
public final class KilowattHour {
    public final double value;

    public KilowattHour(double value) {
        this.value = value;
    }
}
