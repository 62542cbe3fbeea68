package app.core.ui.navigation;

/**
 * What the main screen's presenter can open.
 */
public interface MainNavigator {

    void openAddAccount();

    void openOnboardingChargeToken();

    void openFilters();

    void openChargeCards();

    void navigateHome(boolean isOnboarding);
}
