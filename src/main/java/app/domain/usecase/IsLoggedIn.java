package app.domain.usecase;

import io.reactivex.Observable;

/**
 * Emits whether a user is logged in, now and on every change.
 */
public interface IsLoggedIn {
    Observable<Boolean> observable();
}
