package app.core.ui.navigation;

/**
 * Opens an address outside the app.
 */
public interface ActivityNavigator {

    void openUrl(String url);
}
