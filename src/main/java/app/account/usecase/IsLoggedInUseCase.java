package app.account.usecase;

import app.data.local.TokenStore;
import app.domain.usecase.IsLoggedIn;

import io.reactivex.Observable;

/**
 * Logged in means a token is stored: emits the current state and every change.
 */
public final class IsLoggedInUseCase implements IsLoggedIn {
    public final TokenStore tokenStore;

    public IsLoggedInUseCase(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public Observable<Boolean> observable() {
        return tokenStore.tokenExistsStream();
    }
}
