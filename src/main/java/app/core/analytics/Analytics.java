package app.core.analytics;

import android.util.Log;

/**
 * The analytics client the screens receive from the graph. No analytics service is reached from
 * this build: events go to the platform log.
 */
public class Analytics implements app.charging.analytics.Analytics {

    @Override
    public void logEvent(String category, String action) {
        Log.i("Analytics", category + "/" + action);
    }
}
