package app.domain.usecase;

import app.core.domain.model.Vehicle;
import app.core.functional.Option;

import io.reactivex.Observable;

/**
 * The primary vehicle the filters can follow (None when there is none), now and after each
 * change.
 */
public interface ChargerLookup {
    Observable<Option<Vehicle>> invoke();
}
