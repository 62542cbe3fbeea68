package app.core.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The analytics client the screens receive from the graph. No analytics service is reached from
 * this build: events go to the platform log, and are kept as "category/action", in order.
 */
public class Analytics implements app.charging.analytics.Analytics, app.analytics.Analytics, com.charging.analytics.Analytics {

    private final List<String> events = new ArrayList<>();

    @Override
    public void logEvent(String category, String action) {
        Log.i("Analytics", category + "/" + action);
        events.add(category + "/" + action);
    }

    @Override
    public void trackEvent(String category, String action) {
        logEvent(category, action);
    }

    @Override
    public void trackLabeledEvent(String category, String action, String label) {
        logEvent(category, action + "/" + label);
    }

    public List<String> trackedEvents() {
        return Collections.unmodifiableList(events);
    }
}
