/*
 * Builds an AppPreferencesStore from three injected providers: the place store, the activity store
 * and a SharedPreferences instance. Each call to get asks every provider anew, so whether
 * instances are shared depends on those providers.
 */
package app.chargepoint.repository;

import android.content.SharedPreferences;

import app.data.local.MyActivityLocalStore;
import app.data.local.PlaceLocalStore;

public final class AppPreferencesFactory implements javax.inject.Provider {
    public final javax.inject.Provider<PlaceLocalStore> placeStoreProvider;
    public final javax.inject.Provider<MyActivityLocalStore> activityStoreProvider;
    public final javax.inject.Provider<SharedPreferences> prefsProvider;

    public AppPreferencesFactory(javax.inject.Provider<PlaceLocalStore> placeStoreProvider, javax.inject.Provider<MyActivityLocalStore> activityStoreProvider, javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.placeStoreProvider = placeStoreProvider;
        this.activityStoreProvider = activityStoreProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        // Arguments go in the store constructor's order: places, then activity, then preferences.
        return new AppPreferencesStore(this.placeStoreProvider.get(), this.activityStoreProvider.get(), this.prefsProvider.get());
    }
}
