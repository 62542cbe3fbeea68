/*
 * Holds a charging power in kilowatts as a value; two powers are equal when their kw doubles are
 * equal under ==.
 */
package app.core.domain.unit;

/**
 * A charging power in kilowatts.
 */
public final class Power {
    public final double kw;

    public Power(double kw) {
        this.kw = kw;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Power && ((Power) other).kw == kw;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(kw);
    }
}
