/*
 * Holds a voltage and orders voltages with Double.compare, so NaN sorts above every other value.
 */
package app.model;

/**
 * A voltage in volts.
 */
public final class Volt implements Comparable<Volt> {
    public final double value;

    public Volt(double value) {
        this.value = value;
    }

    @Override
    public int compareTo(Volt other) {
        return Double.compare(value, other.value);
    }
}
