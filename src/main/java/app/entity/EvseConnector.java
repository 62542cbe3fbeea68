package app.entity;

/**
 * A connector of an EVSE: what it is and what an estimate on it gives.
 */
public final class EvseConnector {
    public final ConnectorSpec spec;
    public final ConnectorState state;

    public EvseConnector(ConnectorSpec spec, ConnectorState state) {
        this.spec = spec;
        this.state = state;
    }
}
