/*
 * Provider that builds a new SessionStatusStore on every get call, pulling a Gson and a
 * SharedPreferences from their providers in the order the store's constructor takes them.
 */
package app.local.store;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SessionStatusStoreFactory implements Provider {
  public final Provider<Gson> gsonProvider;
  public final Provider<SharedPreferences> prefsProvider;

  @Override
  public Object get() {
    return new SessionStatusStore(this.gsonProvider.get(), this.prefsProvider.get());
  }

  public SessionStatusStoreFactory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
  }
}
