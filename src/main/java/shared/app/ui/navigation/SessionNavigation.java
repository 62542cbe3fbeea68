package shared.app.ui.navigation;

import app.model.AvaId;

/**
 * Navigation out of the live session screen.
 */
public interface SessionNavigation {
    void openDetailLocation(AvaId ava);

    void close();
}
