/*
 * Stores a vehicle's id as the primary vehicle through the preference repository and returns the
 * same vehicle object once that write succeeds.
 */
package app.usecase;

import app.core.domain.models.Vehicle;
import app.core.domain.repository.PreferenceRepository;
import app.core.domain.usecase.SelectPrimaryVehicle;
import app.core.threading.CheckThread;

public final class SelectPrimaryVehicleImpl implements SelectPrimaryVehicle {
    public final CheckThread checkThread;
    public final PreferenceRepository preferenceRepository;

    @Override
    public io.reactivex.Single<Vehicle> select(final Vehicle vehicle) {
        // Only vehicle.id is sent. The Single then passes through the thread checker's
        // transformer, and an error from the update reaches the caller unchanged because map does
        // not run on error.
        io.reactivex.Single call =
                preferenceRepository.updatePrimaryVehicle(vehicle.id).compose(
                checkThread.transformer("SelectPrimaryVehicleImpl invoke")).map(new VehicleMapper<>(vehicle));
        return call;
    }

    public SelectPrimaryVehicleImpl(PreferenceRepository preferenceRepository,
                                        CheckThread checkThread) {
        this.preferenceRepository = preferenceRepository;
        this.checkThread = checkThread;
    }

    // maps the update result back to the selected vehicle
    public static final class VehicleMapper<T, R> implements io.reactivex.functions.Function {
        public final Vehicle vehicle;

        public VehicleMapper(Vehicle m) {
            this.vehicle = m;
        }

        @Override
        public Object apply(Object it) {
            // The update's own result is ignored, so callers get back exactly the instance they
            // passed in.
            return vehicle;
        }
    }
}
