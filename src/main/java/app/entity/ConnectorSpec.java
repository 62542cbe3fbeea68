package app.entity;

import app.model.Ampere;
import app.model.Volt;

/**
 * A connector's kind (1 and 2 alternating current by phase, 3 direct current), phases, current
 * and voltage, on a charge point or a vehicle.
 */
public final class ConnectorSpec {
    public final int type;
    public final int phases;
    public final Ampere current;
    public final Volt voltage;

    public ConnectorSpec(int type, int phases, Ampere current, Volt voltage) {
        this.type = type;
        this.phases = phases;
        this.current = current;
        this.voltage = voltage;
    }

    public int getPhases() {
        return phases;
    }
}
