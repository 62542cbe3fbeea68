package app.charging.flow;

import app.chargepoint.section.ChargingSetupView;

/**
 * What a start's lambdas reach: the start screen's view (its loading state) and the session-state
 * handler that starts and logs.
 */
public final class RoutingHolder {
    public final ChargingSetupView view;
    public final SessionStateHandler2 sessionState;

    public RoutingHolder(ChargingSetupView view, SessionStateHandler2 sessionState) {
        this.view = view;
        this.sessionState = sessionState;
    }
}
