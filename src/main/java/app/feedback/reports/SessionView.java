/*
 * Session screen contract combining overlay and dialog roles, emitting hide and state UiEvents.
 */
package app.feedback.reports;

import com.brinobex.presentation.view.event.UiEvent;

import app.ui.events.ConfirmDialogSource;
import app.ui.events.ErrorDialogSource;
import app.ui.events.InfoDialogSource;

import io.reactivex.Observable;

public interface SessionView extends BaseView2, OverlayView, ConfirmDialogSource, ErrorDialogSource, InfoDialogSource {
    SessionState getState();

    Observable<UiEvent> hideEvents();

    void applyState(SessionState sessionState);

    Observable<UiEvent> stateEvents();

    /**
     * The five values that getState returns and applyState takes, covering hidden plus start and
     * stop with their in-progress forms.
     */
    enum SessionState {
        HIDDEN,
        START,
        START_IN_PROGRESS,
        STOP,
        STOP_IN_PROGRESS
    }
}
