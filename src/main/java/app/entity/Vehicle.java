package app.entity;

import app.model.KilowattHour;

import java.util.List;

/**
 * A vehicle as a charge estimate sees it: its connectors and its battery's energy.
 */
public final class Vehicle {
    public final List<ConnectorSpec> connectors;
    public final KilowattHour energy;

    public Vehicle(List<ConnectorSpec> connectors, KilowattHour energy) {
        this.connectors = connectors;
        this.energy = energy;
    }

    public List<ConnectorSpec> getConnectors() {
        return connectors;
    }

    public KilowattHour getEnergy() {
        return energy;
    }
}
