package app.feedback.reports;

/**
 * Shows an error message to the user, and takes it away again.
 */
public interface ErrorNotifier {

    void showError(String error);

    void hide();

    /** Shows the message as an error. */
    default void showMessage(String message) {
        showError(message);
    }

    /** Shows the message as an error. */
    default void show(String message) {
        showError(message);
    }
}
