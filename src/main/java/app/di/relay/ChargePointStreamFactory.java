/*
 * Builds the charge point result stream by passing the holder's chargePointRelay, and an
 * Optional.Some wrapping Defaults.INSTANCE, to SessionRepository.observe. A null result is
 * rejected with the provides-method message.
 */
package app.di.relay;

import app.common.Defaults;
import app.domain.ChargePoint;
import app.domain.Result;
import app.repository.SessionRepository;
import app.util.Optional;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class ChargePointStreamFactory implements Provider {
  public final ChargePointRelayHolder holder;

  public final Provider<SessionRepository> apiProvider;

  public ChargePointStreamFactory(
      ChargePointRelayHolder holder,
      Provider<SessionRepository> apiProvider) {
    this.holder = holder;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    ChargePointRelayHolder relayHolder = holder;
    Observable<Result<List<ChargePoint>>> observable =
        apiProvider.get().observe(relayHolder.chargePointRelay, new Optional.Some<>(Defaults.INSTANCE));
    Objects.requireNonNull(observable, "Cannot return null from a non-@Nullable @Provides method");
    return observable;
  }
}
