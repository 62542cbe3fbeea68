package app.ev.ui.view;

/**
 * The button a charge point's session card shows: start a session, stop the running one, or none.
 */
public interface SessionButton {
    enum State {
        START,
        STOP,
        HIDDEN
    }
}
