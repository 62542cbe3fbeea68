/*
 * Builds a new TokenPreferenceStore on every get call from the preferences and Gson supplied by
 * its two providers.
 */
package app.data.local.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result.
 */
public final class TokenPreferenceStoreFactory implements Provider {
    public final Provider<SharedPreferences> prefsProvider;
    public final Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        return new TokenPreferenceStore(this.prefsProvider.get(), this.gsonProvider.get());
    }

    public TokenPreferenceStoreFactory(Provider<SharedPreferences> prefsProvider, Provider<Gson> gsonProvider) {
        super();
        this.prefsProvider = prefsProvider;
        this.gsonProvider = gsonProvider;
    }
}
