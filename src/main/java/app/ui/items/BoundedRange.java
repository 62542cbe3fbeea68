package app.ui.items;

/**
 * A timeframe between two bounds, in millis; a null bound leaves that side open. The filter list
 * clears its bounds in place.
 */
public class BoundedRange {

    public Long startMillis;

    public Long endMillis;

    public BoundedRange(Long startMillis, Long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
