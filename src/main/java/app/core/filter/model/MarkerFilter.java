package app.core.filter.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.domain.model.ConnectorRule;
import app.domain.model.VehicleFilter;

/**
 * The stored filter as the map asks for markers: the least charging power a location must offer
 * (zero filters nothing) and the connector types it must have (none filters nothing), with how
 * many rules of the stored filter are set.
 */
public final class MarkerFilter implements app.filter.model.Filter {
    public static final MarkerFilter NONE = new MarkerFilter(0f, Collections.emptyList(), 0);

    public final float minPowerKw;
    public final List<String> connectorTypes;
    private final int activeCount;

    public MarkerFilter(float minPowerKw, List<String> connectorTypes, int activeCount) {
        this.minPowerKw = minPowerKw;
        this.connectorTypes = connectorTypes;
        this.activeCount = activeCount;
    }

    public static MarkerFilter of(VehicleFilter filter) {
        List<String> types = new ArrayList<>();
        for (ConnectorRule rule : filter.connectorTypes.items) {
            if (rule.enabled) types.add(rule.name);
        }
        return new MarkerFilter(filter.powerMin.value, types, filter.activeCount());
    }

    @Override
    public float minPowerKw() {
        return minPowerKw;
    }

    /** How many filters are set. */
    public int activeCount() {
        return activeCount;
    }

    /** The connector types as the marker endpoint takes them, comma-separated; null for any. */
    @Override
    public String connectorQuery() {
        return connectorTypes.isEmpty() ? null : String.join(",", connectorTypes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MarkerFilter && Float.compare(minPowerKw, ((MarkerFilter) o).minPowerKw) == 0
                && connectorTypes.equals(((MarkerFilter) o).connectorTypes) && activeCount == ((MarkerFilter) o).activeCount;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(minPowerKw) * 31 + connectorTypes.hashCode();
    }
}
