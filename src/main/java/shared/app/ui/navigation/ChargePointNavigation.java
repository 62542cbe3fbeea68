package shared.app.ui.navigation;

import app.model.EvseId;
import shared.app.data.ChargePointEndpoints;

/**
 * Navigation out of the charge point detail screen.
 */
public interface ChargePointNavigation {
    void openFeedback(long id, String locationExternalId, String address);

    void openChargeCards();

    void openStartSession(EvseId evse, ChargePointEndpoints analyticsLabel);

    void openMyVehicles();
}
