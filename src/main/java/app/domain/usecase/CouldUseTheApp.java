package app.domain.usecase;

import app.core.model.location.access.AuthResult;

import io.reactivex.Observable;

/**
 * Tells whether the user could use the app yet, or what is still missing first.
 */
public interface CouldUseTheApp {
    Observable<AuthResult> invoke();
}
