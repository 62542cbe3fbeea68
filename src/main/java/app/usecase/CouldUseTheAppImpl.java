package app.usecase;

import app.core.model.location.access.AuthResult;
import app.domain.usecase.CouldUseTheApp;
import app.domain.usecase.IsLoggedIn;

import io.reactivex.Observable;

/**
 * The app can be used once a user is logged in and has a charge token. Re-evaluated on every change
 * of the login state, and of the token state while logged in; an answer is given once per change.
 */
public final class CouldUseTheAppImpl implements CouldUseTheApp {
    public final IsLoggedIn isLoggedIn;
    public final Observable<Boolean> hasChargeToken;

    public CouldUseTheAppImpl(IsLoggedIn isLoggedIn, Observable<Boolean> hasChargeToken) {
        this.isLoggedIn = isLoggedIn;
        this.hasChargeToken = hasChargeToken;
    }

    @Override
    public Observable<AuthResult> invoke() {
        return isLoggedIn.observable().switchMap(loggedIn -> loggedIn
                ? hasChargeToken.map(has -> has ? AuthResult.GRANTED : AuthResult.CHARGE_TOKEN_REQUIRED)
                : Observable.just(AuthResult.ACCOUNT_REQUIRED)).distinctUntilChanged();
    }
}
