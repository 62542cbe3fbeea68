package app.core.presentation.model.filter;

import java.util.Objects;

/**
 * The vehicle the filters follow as the filters screen shows it: its id, the name it shows and
 * its catalogue model; NONE while the filters are the ones of all charge points.
 */
public final class SelectedVehicle {
    public static final SelectedVehicle NONE = new SelectedVehicle(-1, null, -1);

    public final long vehicleId;
    public final String name;
    public final long modelId;

    public SelectedVehicle(long vehicleId, String name, long modelId) {
        this.vehicleId = vehicleId;
        this.name = name;
        this.modelId = modelId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SelectedVehicle && ((SelectedVehicle) o).vehicleId == vehicleId
                && Objects.equals(((SelectedVehicle) o).name, name) && ((SelectedVehicle) o).modelId == modelId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(vehicleId);
    }
}
