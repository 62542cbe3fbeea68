package app.usecase;

import app.domain.usecase.IsLoggedIn;

import io.reactivex.Observable;

/**
 * The user as the app's gate sees them: logged in or not, and whether the account has a charge
 * token. The graph's {@code app.di.relay.UserObservableFactory} maps it to an AuthResult stream
 * through ChargeAvailabilityMapper.
 */
public class GetUser {
    public final IsLoggedIn getUser;
    public final Observable<Boolean> hasChargeToken;

    public GetUser(IsLoggedIn getUser, Observable<Boolean> hasChargeToken) {
        this.getUser = getUser;
        this.hasChargeToken = hasChargeToken;
    }
}
