package app.core.domain.filters.usecases;

import io.reactivex.Completable;

/**
 * Sets the charge point filter up for a vehicle, given its make and its id.
 */
public interface SetFilterId {
    Completable invoke(String carMake, int entryId);
}
