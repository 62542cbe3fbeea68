package app.domain.usecase;

import app.core.domain.models.Vehicle;
import app.core.util.Optional;

import io.reactivex.Observable;

/**
 * The primary vehicle the filters can follow (absent when there is none), now and after each
 * change.
 */
public interface ChargerLookup {
    Observable<Optional<Vehicle>> invoke();
}
