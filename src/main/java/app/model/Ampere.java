package app.model;

/**
 * An electric current in amperes.
 */
public final class Ampere implements Comparable<Ampere> {
    public final double value;

    public Ampere(double value) {
        this.value = value;
    }

    /** The power this current gives at the voltage. */
    public Power times(Volt volt) {
        return new Power(value * volt.value);
    }

    @Override
    public int compareTo(Ampere other) {
        return Double.compare(value, other.value);
    }
}
