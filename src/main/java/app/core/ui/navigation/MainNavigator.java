package app.core.ui.navigation;

import app.charging.router.MainRouter;

/**
 * What the main screen's presenter can open.
 */
public interface MainNavigator extends MainRouter {

    void openFilters();

    void openChargeCards();

    void navigateHome(boolean isOnboarding);
}
