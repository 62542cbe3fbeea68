package app.domain.model;

/**
 * A range of whole values, its minimum and maximum as the local store keeps them (nothing checks
 * that the minimum is the smaller).
 */
public final class RangeValues {
    public final int minimumValue;
    public final int maximumValue;

    public RangeValues(int minimumValue, int maximumValue) {
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }
}
