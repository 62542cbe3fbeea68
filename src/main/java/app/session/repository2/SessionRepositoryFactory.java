/*
 * Provider that builds a new SessionRepository on each get call from the backend and
 * push-message-source providers. Separate instances, and separate calls on one instance, don't
 * share upstream subscriptions.
 */
package app.session.repository2;

import app.backend.SessionBackend;
import app.storage.PushMessageSource;

import javax.inject.Provider;

public final class SessionRepositoryFactory implements Provider {
  public final Provider<SessionBackend> backendProvider;
  public final Provider<PushMessageSource> localStoreProvider;

  @Override
  public Object get() {
    return new SessionRepository(this.backendProvider.get(), this.localStoreProvider.get());
  }

  public SessionRepositoryFactory(Provider<SessionBackend> backendProvider,
      Provider<PushMessageSource> localStoreProvider) {
    this.backendProvider = backendProvider;
    this.localStoreProvider = localStoreProvider;
  }
}
