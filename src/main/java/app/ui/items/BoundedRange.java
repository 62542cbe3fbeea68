package app.ui.items;

/**
 * A timeframe between two bounds, in millis; a null bound leaves that side open.
 */
public final class BoundedRange {

    public final Long startMillis;

    public final Long endMillis;

    public BoundedRange(Long startMillis, Long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
