package app.account.usecase;

import app.core.domain.usecase.Logout;
import app.data.local.TokenStore;
import app.network.endpoints.AuthEndpoint;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Revokes the stored token on the backend, then clears it. The local token is cleared even when
 * there is none or the backend can't be reached, so logout always ends logged out.
 */
public final class LogoutUseCase implements Logout {
    public final AuthEndpoint authEndpoint;
    public final TokenStore tokenStore;

    public LogoutUseCase(AuthEndpoint authEndpoint, TokenStore tokenStore) {
        this.authEndpoint = authEndpoint;
        this.tokenStore = tokenStore;
    }

    @Override
    public Completable observable() {
        return Single.fromCallable(tokenStore::get)
                .flatMapCompletable(token -> authEndpoint.logout("Bearer " + token.accessToken))
                .onErrorComplete()
                .andThen(Completable.fromAction(tokenStore::clearToken));
    }
}
