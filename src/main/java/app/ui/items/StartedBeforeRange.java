package app.ui.items;

/**
 * The end of the session history's timeframe, in millis; null is no bound.
 */
public class StartedBeforeRange extends FilterOptions.DateRangeFilter {

    public final Long millis;

    public StartedBeforeRange(Long millis) {
        this.millis = millis;
    }
}
