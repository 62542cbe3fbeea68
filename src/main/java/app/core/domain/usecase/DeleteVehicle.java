package app.core.domain.usecase;

import app.core.domain.model.OperationResult;
import app.core.domain.model.Vehicle;

import io.reactivex.Single;

/**
 * Removes one of the account's vehicles.
 */
public interface DeleteVehicle {
    Single<OperationResult> invoke(Vehicle vehicle);
}
