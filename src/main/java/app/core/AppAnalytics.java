package app.core;

/**
 * Tracks a user event under a category, e.g. ("reset_password", "reset-password-email-sent").
 */
public interface AppAnalytics {

    void trackEvent(String category, String action);
}
