package app.core.ui.navigation;

import app.core.model.common.Link;

/**
 * Opens links outside the app.
 */
public interface NavigationHost {

    void openLink(Link link);
}
