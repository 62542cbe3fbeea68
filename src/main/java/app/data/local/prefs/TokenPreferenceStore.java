/*
 * Stores one token as Gson JSON under a single preference key and tracks its presence through a
 * BehaviorRelay seeded from whether that key exists. saveToken and clearToken change the key first
 * and then the relay, so tokenExistsStream subscribers see each change, starting with the current
 * state. get parses the stored JSON on every call and throws NoTokenException when the key is
 * absent.
 */
package app.data.local.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.brinobex.data.local.model.TokenLocalEntity;

import app.data.local.TokenStore;
import app.core.domain.error.NoTokenException;

import io.reactivex.Observable;

public class TokenPreferenceStore implements TokenStore {

    private static final String TOKEN = "com.brinobex.businessapp.key.token";

    public final SharedPreferences prefs;
    public final Gson gson;
    public final BehaviorRelay<Boolean> tokenExists;

    public TokenPreferenceStore(SharedPreferences prefs, Gson gson) {
        this.prefs = prefs;
        this.gson = gson;
        this.tokenExists = BehaviorRelay.createDefault(prefs.contains(TOKEN));
    }

    @Override
    public Observable<Boolean> tokenExistsStream() {
        // hide exposes only the Observable side, so callers cannot push values into the relay.
        return tokenExists.hide();
    }

    @Override
    public void saveToken(TokenLocalEntity token) {
        prefs.edit().putString(TOKEN, gson.toJson(token)).apply();
        tokenExists.accept(true);
    }

    @Override
    public TokenLocalEntity get() {
        if (!prefs.contains(TOKEN)) throw new NoTokenException();
        TokenLocalEntity token;
        token = gson.fromJson(prefs.getString(TOKEN, null), TokenLocalEntity.class);
        return token;
    }

    @Override
    public void clearToken() {
        prefs.edit().remove(TOKEN).apply();
        tokenExists.accept(false);
    }
}
