package shared.app.ui.navigation;

/**
 * A screen that can open a link given as text.
 */
public interface UrlNavigation {
    void openUrl(String url);
}
