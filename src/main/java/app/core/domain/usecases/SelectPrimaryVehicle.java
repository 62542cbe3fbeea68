package app.core.domain.usecases;

import io.reactivex.Completable;

/**
 * Makes the most recently added vehicle the primary one; the click that asks for it carries no
 * value.
 */
public interface SelectPrimaryVehicle {
    Completable invoke(Object click);
}
