/*
 * Reports each filter selection to analytics as a labeled event. Both category and action are the
 * word filter, and the label is the filter's toString form.
 */
package app.scan.permission;

import io.reactivex.functions.Consumer;

public final class FilterAnalyticsLogger<T> implements Consumer {
    public final TelemetryGroup telemetry;

    public FilterAnalyticsLogger(TelemetryGroup telemetry) {
        super();
        this.telemetry = telemetry;
    }

    @Override
    public void accept(Object o) {
        TelemetryGroup.FilterSelection state = (TelemetryGroup.FilterSelection) o;
        telemetry.analytics.trackLabeledEvent(
                "filter",
                "filter",
                state.filter.toString()
        );
    }
}
