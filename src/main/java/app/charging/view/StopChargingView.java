package app.charging.view;

import app.feedback.reports.SessionView;

/**
 * The stop side of the session screen's SessionView: the stop presenter applies the stop states
 * (StopState names the SessionView.SessionState values it uses) and shows the stop dialogs.
 */
public interface StopChargingView extends SessionView {

    /** The SessionView states the stop flow applies. */
    final class StopState {
        public static final SessionView.SessionState HIDDEN = SessionView.SessionState.HIDDEN;
        public static final SessionView.SessionState STOP = SessionView.SessionState.STOP;
        public static final SessionView.SessionState STOP_IN_PROGRESS = SessionView.SessionState.STOP_IN_PROGRESS;

        private StopState() {
        }
    }
}
