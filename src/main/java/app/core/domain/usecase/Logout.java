package app.core.domain.usecase;

import io.reactivex.Completable;

/**
 * Logs the current account out.
 */
public interface Logout {

    Completable observable();
}
