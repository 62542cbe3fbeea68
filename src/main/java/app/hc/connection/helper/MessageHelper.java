/*
 * Contract for showing a text to the user, either as an error or as plain information.
 */
package app.hc.connection.helper;

public interface MessageHelper {
    void showError(String message);

    void showMessage(String message);
}
