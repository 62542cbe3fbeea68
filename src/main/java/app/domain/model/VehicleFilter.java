package app.domain.model;

import java.util.Objects;

/**
 * The charge point filter, kept for all charge points or for one vehicle: availability, minimum
 * power, connector types, and whether the charge point takes the app's card and remote
 * start/stop.
 */
public final class VehicleFilter {
    public final RuleValue availability;
    public final PowerMin powerMin;
    public final ConnectorTypes connectorTypes;
    public final RuleValue supportTnmCard;
    public final RuleValue supportStartStop;

    public VehicleFilter(RuleValue availability, PowerMin powerMin, ConnectorTypes connectorTypes,
                         RuleValue supportTnmCard, RuleValue supportStartStop) {
        this.availability = availability;
        this.powerMin = powerMin;
        this.connectorTypes = connectorTypes;
        this.supportTnmCard = supportTnmCard;
        this.supportStartStop = supportStartStop;
    }

    /**
     * A copy with the given values; bit i of mask set keeps the filter's own value of the i-th
     * one instead.
     */
    public static VehicleFilter copy$default(VehicleFilter filter, RuleValue availability, PowerMin powerMin,
                                             ConnectorTypes connectorTypes, RuleValue supportTnmCard,
                                             RuleValue supportStartStop, int mask) {
        return new VehicleFilter((mask & 1) != 0 ? filter.availability : availability,
                (mask & 2) != 0 ? filter.powerMin : powerMin,
                (mask & 4) != 0 ? filter.connectorTypes : connectorTypes,
                (mask & 8) != 0 ? filter.supportTnmCard : supportTnmCard,
                (mask & 16) != 0 ? filter.supportStartStop : supportStartStop);
    }

    /** How many of its rules narrow the charge points shown. */
    public int activeCount() {
        int count = availability.value ? 1 : 0;
        count += powerMin.value > 0 ? 1 : 0;
        for (ConnectorRule rule : connectorTypes.items) {
            count += rule.enabled ? 1 : 0;
        }
        count += supportTnmCard.value ? 1 : 0;
        return count + (supportStartStop.value ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VehicleFilter)) return false;
        VehicleFilter other = (VehicleFilter) o;
        return availability.equals(other.availability) && powerMin.equals(other.powerMin)
                && connectorTypes.equals(other.connectorTypes) && supportTnmCard.equals(other.supportTnmCard)
                && supportStartStop.equals(other.supportStartStop);
    }

    @Override
    public int hashCode() {
        return Objects.hash(availability, powerMin, connectorTypes, supportTnmCard, supportStartStop);
    }

    @Override
    public String toString() {
        return "VehicleFilter(availability=" + availability + ", powerMin=" + powerMin + ", connectorTypes="
                + connectorTypes + ", supportTnmCard=" + supportTnmCard + ", supportStartStop=" + supportStartStop + ")";
    }
}
