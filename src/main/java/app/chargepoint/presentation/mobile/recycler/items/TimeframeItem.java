package app.chargepoint.presentation.mobile.recycler.items;

import app.chargepoint.presentation.mobile.viewmodel.filters.DateRange;

/**
 * The timeframe row of the session history filters as the filter list makes it: TimeframeCardHolder
 * reads the same range as a BoundedRange.
 */
public final class TimeframeItem extends app.cardinput.TimeframeItem {

    public final DateRange range;

    public TimeframeItem(DateRange range) {
        super(range);
        this.range = range;
    }
}
