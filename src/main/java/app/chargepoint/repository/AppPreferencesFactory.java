package app.chargepoint.repository;

import android.content.SharedPreferences;

import app.data.local.MyActivityLocalStore;
import app.data.local.PlaceLocalStore;

public final class AppPreferencesFactory implements s1.a.a {
    public final s1.a.a<PlaceLocalStore> placeStoreProvider;
    public final s1.a.a<MyActivityLocalStore> activityStoreProvider;
    public final s1.a.a<SharedPreferences> prefsProvider;

    /**
     * Arguments go to AppPreferencesStore in this order: place store, activity store, preferences.
     */
    public AppPreferencesFactory(s1.a.a<PlaceLocalStore> placeStoreProvider, s1.a.a<MyActivityLocalStore> activityStoreProvider, s1.a.a<SharedPreferences> prefsProvider) {
        this.placeStoreProvider = placeStoreProvider;
        this.activityStoreProvider = activityStoreProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        return new AppPreferencesStore(this.placeStoreProvider.get(), this.activityStoreProvider.get(), this.prefsProvider.get());
    }
}
