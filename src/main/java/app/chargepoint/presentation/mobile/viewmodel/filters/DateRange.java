package app.chargepoint.presentation.mobile.viewmodel.filters;

import app.ui.items.BoundedRange;

/**
 * The session history's timeframe as the filter list holds it: its bounds in millis, cleared in
 * place.
 */
public final class DateRange extends BoundedRange {

    public DateRange(Long from, Long to) {
        super(from, to);
    }
}
