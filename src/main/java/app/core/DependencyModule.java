package app.core;

import android.util.Log;

/**
 * Analytics events of the main screens: a category and an action, e.g. ("ratings",
 * "ratings_dialog_dismissed"). No analytics backend is wired in, so events go to the log.
 */
public class DependencyModule {

    private static final String TAG = "Analytics";

    public void trackEvent(String category, String action) {
        Log.i(TAG, category + "/" + action);
    }

    public void trackLabeledEvent(String category, String action, String label) {
        Log.i(TAG, category + "/" + action + "/" + label);
    }
}
