package app.core.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The analytics client the screens receive from the graph. No analytics service is reached from
 * this build: events go to the platform log, and are kept as "category/action", in order.
 */
public class Analytics implements app.charging.analytics.Analytics, app.analytics.Analytics, com.charging.analytics.Analytics,
        app.tracking.Tracker {

    private final List<String> events = new ArrayList<>();

    @Override
    public void logEvent(String category, String action) {
        Log.i("Analytics", category + "/" + action);
        events.add(category + "/" + action);
    }

    @Override
    public void logEventWithValue(String category, String action, String value) {
        logEvent(category, action + "/" + value);
    }

    @Override
    public void trackEvent(String category, String action) {
        logEvent(category, action);
    }

    @Override
    public void trackLabeledEvent(String category, String action, String label) {
        logEvent(category, action + "/" + label);
    }

    @Override
    public void trackEventWithLabel(String category, String action, String label) {
        logEvent(category, action + "/" + label);
    }

    /** A screen the user sees, as "screen/name". */
    public void trackScreen(android.app.Activity activity, String name) {
        logEvent("screen", name);
    }

    public List<String> trackedEvents() {
        return Collections.unmodifiableList(events);
    }
}
