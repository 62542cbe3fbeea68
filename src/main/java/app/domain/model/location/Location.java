package app.domain.model.location;

import app.domain.model.Connector;

import java.util.List;

/**
 * A charge point with its connectors.
 */
public final class Location {
    public final List<Connector> connectors;

    public Location(List<Connector> connectors) {
        this.connectors = connectors;
    }
}
