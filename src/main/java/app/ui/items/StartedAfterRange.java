package app.ui.items;

/**
 * The start of the session history's timeframe, in millis; null is no bound.
 */
public class StartedAfterRange extends FilterOptions.DateRangeFilter {

    public final Long millis;

    public StartedAfterRange(Long millis) {
        this.millis = millis;
    }
}
