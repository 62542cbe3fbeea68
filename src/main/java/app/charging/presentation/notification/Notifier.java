package app.charging.presentation.notification;

/**
 * Tells the user about the session outside the app. The start screen calls none of its members yet.
 */
public interface Notifier {
}
