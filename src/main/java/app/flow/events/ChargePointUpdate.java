package app.flow.events;

import app.domain.model.GeoPoint;
import app.model.AvaId;

/**
 * A status change of a followed charge point (location).
 */
public final class ChargePointUpdate {

    /**
     * The declaration order is the order ChargingNotifier maps to its messages.
     */
    public enum Status {
        AVAILABLE,
        OCCUPIED,
        UNAVAILABLE,
        UNKNOWN
    }

    public final AvaId chargePointId;
    public final String name;
    public final Status status;
    public final GeoPoint location;

    public ChargePointUpdate(final AvaId chargePointId, final String name, final Status status, final GeoPoint location) {
        this.chargePointId = chargePointId;
        this.name = name;
        this.status = status;
        this.location = location;
    }
}
