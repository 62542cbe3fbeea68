package app.core.presentation.view;

import app.feedback.reports.HistoryView;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * The step that explains why to add a vehicle; a confirmation moves on to the model list.
 */
public interface ExplainedView extends HistoryView {

    default Observable<Unit> confirmations() {
        return retryClicks();
    }
}
