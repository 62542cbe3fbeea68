package app.domain.model;

/**
 * A charge point's connector and the EVSE it belongs to (0 when it has none).
 */
public final class Connector {
    public final long evseId;

    public Connector(long evseId) {
        this.evseId = evseId;
    }
}
