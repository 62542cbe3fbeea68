package app.core.domain.usecases;

import java.util.List;

import app.core.domain.models.Vehicle;
import app.core.util.Required;

import io.reactivex.Observable;

/**
 * The account's vehicles: the current list, then the list again after each change; Missing while
 * they can't be had.
 */
public interface GetMyVehicles {
    Observable<Required<List<Vehicle>>> invoke();
}
