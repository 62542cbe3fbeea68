/*
 * Status contract with Toggleable: reports busy, charging and online flags and a boxed last-update
 * Long that may be null, and emits refresh signals and streams of other view types.
 */
package app.feedback.reports;

import app.ui.events.Toggleable;

import io.reactivex.Observable;

import kotlin.Unit;

public interface StatusView extends BaseView2, Toggleable {
    void clearStatus();

    Observable<FilterView> filterStatus(boolean first, boolean second);

    boolean isBusy();

    boolean isCharging();

    boolean isOnline();

    Long lastUpdate();

    Observable<Unit> refreshEvents();

    Observable<HistoryView> sessionEvents();

    Observable<SelectionView> statusEvents();

    void showStatusText(String str, int numConnectors);
}
