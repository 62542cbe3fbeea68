/*
 * Provider that returns a new SessionCommandHandler on each get call, so each instance gets its
 * own lazily built relay seeded from the store.
 */
package app.session.repository2;

import app.storage.LocalSessionStore;

import javax.inject.Provider;

public final class SessionCommandHandlerFactory implements Provider {
  public final Provider<LocalSessionStore> localStoreProvider;

  @Override
  public Object get() {
    return new SessionCommandHandler(this.localStoreProvider.get());
  }

  public SessionCommandHandlerFactory(Provider<LocalSessionStore> localStoreProvider) {
    this.localStoreProvider = localStoreProvider;
  }
}
