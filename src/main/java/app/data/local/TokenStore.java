package app.data.local;

import com.brinobex.data.local.model.TokenLocalEntity;

import io.reactivex.Observable;

/**
 * Keeps the logged-in account's access token.
 */
public interface TokenStore {

    /** Emits whether a token is stored, now and after each change. */
    Observable<Boolean> tokenExistsStream();

    void saveToken(TokenLocalEntity token);

    /** Throws NoTokenException when none is stored. */
    TokenLocalEntity get();

    void clearToken();
}
