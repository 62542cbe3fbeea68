package app.charging.presentation.notification;

import app.flow.events.SessionUpdate;

/**
 * Tells the user about the session outside the app.
 */
public interface Notifier {

    void showSessionNotification(SessionUpdate update);
}
