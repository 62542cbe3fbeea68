/*
 * Holds a power in watts; getKilowatts divides it by 1000.
 */
package app.model;

/**
 * A power in watts.
 */
public final class Power {
    public final double watts;

    public Power(double watts) {
        this.watts = watts;
    }

    public Kilowatt getKilowatts() {
        // For example, 2300 W gives 2.3 kW.
        return new Kilowatt(watts / 1000);
    }
}
