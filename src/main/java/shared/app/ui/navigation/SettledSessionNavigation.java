package shared.app.ui.navigation;

import app.model.AvaId;

/**
 * Navigation out of a finished session screen.
 */
public interface SettledSessionNavigation {
    void openDetailLocation(AvaId ava);

    void close();

    void showDisclaimer(Object obj);
}
