package app.charging.analytics;

/**
 * Charging events for the analytics service.
 */
public interface Analytics {

    void logEvent(String category, String action);

    void logEventWithValue(String category, String action, String value);
}
