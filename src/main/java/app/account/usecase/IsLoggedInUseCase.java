package app.account.usecase;

import app.data.local.TokenStore;

import io.reactivex.Observable;

/**
 * Logged in means a token is stored: emits the current state and every change.
 */
public final class IsLoggedInUseCase {
    public final TokenStore tokenStore;

    public IsLoggedInUseCase(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    public Observable<Boolean> observable() {
        return tokenStore.tokenExistsStream();
    }
}
