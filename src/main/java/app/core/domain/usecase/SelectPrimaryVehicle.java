package app.core.domain.usecase;

import app.core.domain.models.Vehicle;

import io.reactivex.Single;

/**
 * Makes the given vehicle the primary one and answers it.
 */
public interface SelectPrimaryVehicle {
    Single<Vehicle> select(Vehicle vehicle);
}
