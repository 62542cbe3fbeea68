package app.core.domain.usecase;

import io.reactivex.Single;

/**
 * Whether the user has already seen why to add a vehicle; the first ask answers false.
 */
public interface IsAddVehicleExplained {
    Single<Boolean> invoke();
}
