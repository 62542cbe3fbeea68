package shared.app.ui.navigation;

/**
 * Navigation out of the charge card list.
 */
public interface ChargeCardNavigation {
    void openScanCard();
}
