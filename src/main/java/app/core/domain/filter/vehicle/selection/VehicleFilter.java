package app.core.domain.filter.vehicle.selection;

/**
 * Which filter the filters screen shows and saves: the one for all charge points, or the one kept
 * for a vehicle.
 */
public abstract class VehicleFilter {

    private VehicleFilter() {
    }

    public static final class All extends VehicleFilter {
        public static final All INSTANCE = new All();

        private All() {
        }
    }

    public static final class ForVehicle extends VehicleFilter {
        public final long vehicleId;

        public ForVehicle(long vehicleId) {
            this.vehicleId = vehicleId;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ForVehicle && ((ForVehicle) o).vehicleId == vehicleId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(vehicleId);
        }
    }
}
