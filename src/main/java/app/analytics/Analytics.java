package app.analytics;

/**
 * Charging events with a label (the stop presenter's failures, the place search).
 */
public interface Analytics {

    void trackLabeledEvent(String category, String action, String label);

    /** A screen the user sees. */
    void trackScreen(android.app.Activity activity, String name);
}
