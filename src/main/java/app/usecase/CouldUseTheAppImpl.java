package app.usecase;

import app.core.model.location.access.AuthResult;
import app.domain.usecase.CouldUseTheApp;
import app.domain.usecase.IsLoggedIn;

import io.reactivex.Observable;

/**
 * The app can be used once a user is logged in and has a charge token. Re-evaluated on every change
 * of the login state, and of the token state while logged in; an answer is given once per change.
 */
public final class CouldUseTheAppImpl extends GetUser implements CouldUseTheApp {

    public CouldUseTheAppImpl(IsLoggedIn isLoggedIn, Observable<Boolean> hasChargeToken) {
        super(isLoggedIn, hasChargeToken);
    }

    @Override
    public Observable<AuthResult> invoke() {
        return getUser.observable().switchMap(new ChargeAvailabilityMapper<>(this)).distinctUntilChanged();
    }
}
