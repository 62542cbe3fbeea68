package app.chargepoint.repository;

import android.content.SharedPreferences;

import app.data.local.prefs.TokenPreferenceStore;

import com.google.gson.Gson;

import debug.FeatureFlags;

/**
 * The access token store as TokenStoreFactory builds it: the token preference store over the first
 * preferences it is given. The second preferences and the feature flags stay as handed in.
 */
public final class TokenStore extends TokenPreferenceStore {
    public final SharedPreferences secondPreferences;
    public final FeatureFlags featureFlags;

    public TokenStore(SharedPreferences preferences, SharedPreferences secondPreferences, FeatureFlags featureFlags) {
        super(preferences, new Gson());
        this.secondPreferences = secondPreferences;
        this.featureFlags = featureFlags;
    }
}
