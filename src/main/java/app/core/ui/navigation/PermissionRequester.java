package app.core.ui.navigation;

/**
 * Sends the user to the app's system settings to grant a permission there.
 */
public interface PermissionRequester {

    void openAppSettings();
}
