package app.charging.flow;

import app.ev.domain.model.Vehicle;
import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * What the vehicles source reaches: the scheduler vehicles are updated on, and their updater.
 */
public final class SessionStateMapperOwner {
    public final Scheduler backgroundScheduler;
    public final VehicleUpdater vehicleUpdater;

    public SessionStateMapperOwner(Scheduler backgroundScheduler, VehicleUpdater vehicleUpdater) {
        this.backgroundScheduler = backgroundScheduler;
        this.vehicleUpdater = vehicleUpdater;
    }

    /** Updates a vehicle, answering it as it is now. */
    public interface VehicleUpdater {
        Single<Vehicle> update(Vehicle vehicle);
    }
}
