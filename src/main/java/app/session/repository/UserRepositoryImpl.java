/*
 * Signs the user in with email and password, stores the access token from the response, and
 * completes without a value once the token is saved.
 */
package app.session.repository;

import app.core.domain.error.NoTokenException;
import app.core.domain.repository.UserRepository;
import app.data.local.TokenStore;
import app.model.Email;
import app.network.endpoints.Identity2Endpoint;

import com.brinobex.data.backend.request.LoginBody;
import com.brinobex.data.local.model.TokenLocalEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.HttpException;

/**
 * Signs in at the identity endpoint and stores the token it answers with. Refused credentials
 * (HTTP 401) become NoTokenException; other failures pass through unchanged.
 */
public final class UserRepositoryImpl implements UserRepository {
    public final Identity2Endpoint identityEndpoint;
    public final TokenStore tokenStore;

    public UserRepositoryImpl(Identity2Endpoint identityEndpoint, TokenStore tokenStore) {
        this.identityEndpoint = identityEndpoint;
        this.tokenStore = tokenStore;
    }

    @Override
    public Completable signIn(Email email, String password) {
        // The 401 mapping sits before doOnSuccess, so a refused sign-in saves nothing, and any
        // other HTTP code or network error passes through as it is. The token is written only on
        // success, before the Completable completes, so code that runs after completion can read
        // it.
        return identityEndpoint.login(new LoginBody(email.value, password))
                .onErrorResumeNext(error -> Single.error(
                        error instanceof HttpException && ((HttpException) error).code() == 401
                                ? new NoTokenException() : error))
                .doOnSuccess(response -> tokenStore.saveToken(new TokenLocalEntity(response.accessToken)))
                .ignoreElement();
    }
}
