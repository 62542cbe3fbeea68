package app.entity;

/**
 * The battery levels a charge goes from and to, in percent.
 */
public final class ChargeRange {
    public final int from;
    public final int to;

    public ChargeRange(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
