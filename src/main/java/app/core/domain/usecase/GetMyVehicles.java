package app.core.domain.usecase;

import java.util.List;

import app.core.domain.model.Vehicle;
import app.core.functional.Outcome;

import io.reactivex.Observable;

/**
 * The account's vehicles with their catalogue models; a Failure while they can't be loaded.
 */
public interface GetMyVehicles {
    Observable<Outcome<List<Vehicle>>> invoke();
}
