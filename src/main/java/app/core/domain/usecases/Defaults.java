package app.core.domain.usecases;

import app.core.domain.models.Vehicle;
import app.core.util.Optional;

import io.reactivex.Observable;

/**
 * The primary vehicle (absent when there is none), now and after each change.
 */
public interface Defaults {
    Observable<Optional<Vehicle>> invoke();
}
