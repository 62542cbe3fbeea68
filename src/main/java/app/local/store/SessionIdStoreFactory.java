/*
 * Provider that creates a fresh SessionIdStore on each get call, backed by whatever
 * SharedPreferences the injected provider returns.
 */
package app.local.store;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SessionIdStoreFactory implements Provider {
  public final Provider<SharedPreferences> prefsProvider;

  @Override
  public Object get() {
    return new SessionIdStore(this.prefsProvider.get());
  }

  public SessionIdStoreFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }
}
