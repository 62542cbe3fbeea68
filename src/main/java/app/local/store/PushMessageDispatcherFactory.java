/*
 * Provider that builds a new PushMessageDispatcher on each get call, taking a Gson from the
 * injected provider each time. It caches nothing.
 */
package app.local.store;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PushMessageDispatcherFactory implements Provider {
  public final Provider<Gson> gsonProvider;

  @Override
  public Object get() {
    return new PushMessageDispatcher(this.gsonProvider.get());
  }

  public PushMessageDispatcherFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }
}
