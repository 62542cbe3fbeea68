package app.core.domain.repository;

import io.reactivex.Single;

/**
 * The stored preferences SelectPrimaryVehicleImpl writes: the primary vehicle's id.
 */
public interface PreferenceRepository {

    /** Stores the vehicle as the primary one and answers its id. */
    Single<Long> updatePrimaryVehicle(long vehicleId);
}
