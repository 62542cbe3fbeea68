package app.charging.router;

/**
 * What the main screen's presenter opens when the app can't be used yet.
 */
public interface MainRouter {
    void openAddAccount();

    void openOnboardingChargeToken();

    void refresh();
}
