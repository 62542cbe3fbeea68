package app.flow.events;

import app.model.AvaId;

/**
 * The subscription to a charge point's status updates has expired.
 */
public final class SubscriptionEvent {

    public final AvaId chargePointId;
    /** May be null; the notification then shows the app name. */
    public final String name;

    public SubscriptionEvent(final AvaId chargePointId, final String name) {
        this.chargePointId = chargePointId;
        this.name = name;
    }
}
