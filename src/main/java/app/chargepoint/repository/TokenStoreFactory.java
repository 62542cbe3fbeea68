/*
 * Provider that builds a TokenStore from two SharedPreferences providers and feature flags,
 * pulling each anew on every get.
 */
package app.chargepoint.repository;

import android.content.SharedPreferences;

import debug.FeatureFlags;

public final class TokenStoreFactory implements javax.inject.Provider {
    public final javax.inject.Provider<SharedPreferences> firstPreferences;
    public final javax.inject.Provider<SharedPreferences> secondPreferences;
    public final javax.inject.Provider<FeatureFlags> featureFlags;

    public TokenStoreFactory(javax.inject.Provider<SharedPreferences> firstPreferences, javax.inject.Provider<SharedPreferences> secondPreferences, javax.inject.Provider<FeatureFlags> featureFlags) {
        this.firstPreferences = firstPreferences;
        this.secondPreferences = secondPreferences;
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        // The two preference instances are passed by position, first then second; swapping the
        // providers swaps which preferences the store uses in each role.
        return new TokenStore(this.firstPreferences.get(), this.secondPreferences.get(), this.featureFlags.get());
    }
}
