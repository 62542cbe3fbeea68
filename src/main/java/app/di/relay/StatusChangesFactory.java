/*
 * Exposes StatusRepository.statusChanges(), an Observable of optional session status changes,
 * fetched anew from the repository on every get(). A null Observable fails with the
 * provides-method message.
 */
package app.di.relay;

import app.entity.SessionStatusChange;
import app.repository.StatusRepository;
import app.util.Optional;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Provider;

public final class StatusChangesFactory implements Provider {
  public final Provider<StatusRepository> apiProvider;

  public StatusChangesFactory(Provider<StatusRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    Observable<Optional<SessionStatusChange>> observable = apiProvider.get().statusChanges();
    Objects.requireNonNull(observable, "Cannot return null from a non-@Nullable @Provides method");
    return observable;
  }
}
