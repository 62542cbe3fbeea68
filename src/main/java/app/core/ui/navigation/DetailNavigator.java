package app.core.ui.navigation;

import app.core.analytics.ChargePointEndpoints;
import app.model.AvaId;
import app.model.EvseId;
import app.model.SessionId;

/**
 * Opens a charge point's detail, a new session on one of its connectors, or a running session.
 */
public interface DetailNavigator {

    void openDetailLocation(AvaId chargePointId);

    void openStartSession(EvseId evseId, ChargePointEndpoints chargePointEndpoint);

    void openActiveSession(SessionId sessionId, EvseId evseId);
}
