package app.ev.ui.router;

/**
 * Moves between the EV app's screens, as the follow chain is handed it; none of its members is
 * called yet.
 */
public interface Navigator {
}
