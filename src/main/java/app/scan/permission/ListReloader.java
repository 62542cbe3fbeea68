/*
 * Ignores its input and returns the telemetry group's current selection as read at the moment of
 * each call.
 */
package app.scan.permission;

import io.reactivex.functions.Function;

public final class ListReloader<T, R> implements Function {
    public final TelemetryGroup telemetry;

    @Override
    public Object apply(Object o) {
        return this.telemetry.currentSelection;
    }

    public ListReloader(TelemetryGroup telemetry) {
        super();
        this.telemetry = telemetry;
    }
}
