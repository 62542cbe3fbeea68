package app.usecase;

import app.core.model.location.access.AuthResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For a login state, whether the user may charge: an account is needed first, then a charge token
 * (followed as it changes while logged in).
 */
public final class ChargeAvailabilityMapper<T, R> implements Function<Boolean, ObservableSource<AuthResult>> {
    public final GetUser user;

    public ChargeAvailabilityMapper(GetUser user) {
        this.user = user;
    }

    @Override
    public ObservableSource<AuthResult> apply(Boolean loggedIn) {
        return loggedIn
                ? user.hasChargeToken.map(has -> has ? AuthResult.GRANTED : AuthResult.CHARGE_TOKEN_REQUIRED)
                : Observable.just(AuthResult.ACCOUNT_REQUIRED);
    }
}
