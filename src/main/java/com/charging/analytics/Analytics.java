package com.charging.analytics;

/**
 * Where screens track what the user does, by category and action.
 */
public interface Analytics {
    void trackEvent(String category, String action);
}
