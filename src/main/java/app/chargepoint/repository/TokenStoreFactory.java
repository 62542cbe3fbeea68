package app.chargepoint.repository;

import android.content.SharedPreferences;

import debug.FeatureFlags;

/**
 * Builds a new TokenStore on each get(). Both preference sources have the same type, so swapping
 * them still compiles; keep them in the constructor's order.
 */
public final class TokenStoreFactory implements s1.a.a {
    public final s1.a.a<SharedPreferences> firstPreferences;
    public final s1.a.a<SharedPreferences> secondPreferences;
    public final s1.a.a<FeatureFlags> featureFlags;

    public TokenStoreFactory(s1.a.a<SharedPreferences> firstPreferences, s1.a.a<SharedPreferences> secondPreferences, s1.a.a<FeatureFlags> featureFlags) {
        this.firstPreferences = firstPreferences;
        this.secondPreferences = secondPreferences;
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return new TokenStore(this.firstPreferences.get(), this.secondPreferences.get(), this.featureFlags.get());
    }
}
