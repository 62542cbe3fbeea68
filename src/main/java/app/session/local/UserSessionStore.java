/*
 * Bundles a LocalSessionStore, a user SharedPreferences and a Gson instance into one holder whose
 * fields are final; the constructor only assigns them and nothing here reads or writes through
 * them.
 */
package app.session.local;

import android.content.SharedPreferences;

import app.storage.LocalSessionStore;

import com.google.gson.Gson;

public final class UserSessionStore {
    public final LocalSessionStore sessionStore;
    public final SharedPreferences userPrefs;
    public final Gson gson;

    public UserSessionStore(LocalSessionStore currentSessionLocalStore, SharedPreferences userPrefs, Gson gson) {
        this.sessionStore = currentSessionLocalStore;
        this.userPrefs = userPrefs;
        this.gson = gson;
    }
}
