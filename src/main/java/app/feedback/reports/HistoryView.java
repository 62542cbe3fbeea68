/*
 * View contract adding only a stream of retry clicks to BaseView2.
 */
package app.feedback.reports;

import io.reactivex.Observable;

import kotlin.Unit;

public interface HistoryView extends BaseView2 {
    Observable<Unit> retryClicks();
}
