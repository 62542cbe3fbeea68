/*
 * Exposes SessionIdRepository.sessionIds() as the session id stream, calling it again on every
 * get(). A null Observable throws NullPointerException with the provides-method message instead of
 * being returned.
 */
package app.di.relay;

import app.model.SessionId;
import app.repository.SessionIdRepository;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Provider;

public final class SessionIdObservableFactory implements Provider {
  public final Provider<SessionIdRepository> apiProvider;

  public SessionIdObservableFactory(Provider<SessionIdRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    Observable<SessionId> observable = apiProvider.get().sessionIds();
    Objects.requireNonNull(observable, "Cannot return null from a non-@Nullable @Provides method");
    return observable;
  }
}
