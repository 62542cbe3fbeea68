package app.domain.model;

/**
 * A charge point's connector and the EVSE it belongs to (0 when it has none), with its status and
 * type as a map marker shows them (null when not known).
 */
public final class Connector {
    public final long evseId;
    public final String status;
    public final String type;

    public Connector(long evseId) {
        this(evseId, null, null);
    }

    public Connector(long evseId, String status, String type) {
        this.evseId = evseId;
        this.status = status;
        this.type = type;
    }
}
