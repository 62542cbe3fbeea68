/*
 * Builds a new DelayedPull on every get() from the Seconds value of userProvider,
 * Defaults.INSTANCE and the SessionId consumer of sessionRelayProvider, in that argument order.
 * Both providers are queried on each call, Seconds first, and neither value is null-checked here.
 */
package app.di.relay;

import app.common.Defaults;
import app.model.Seconds;
import app.model.SessionId;
import app.usecase.DelayedPull;

import javax.inject.Provider;

public final class SessionServiceFactory implements Provider {
  public final Provider<Seconds> userProvider;

  public final Provider<io.reactivex.functions.Consumer<SessionId>> sessionRelayProvider;

  public SessionServiceFactory(
      Provider<Seconds> userProvider,
      Provider<io.reactivex.functions.Consumer<SessionId>> sessionRelayProvider) {
    this.userProvider = userProvider;
    this.sessionRelayProvider = sessionRelayProvider;
  }

  @Override
  public Object get() {
    Seconds seconds = userProvider.get();
    io.reactivex.functions.Consumer<SessionId> sessionRelay = sessionRelayProvider.get();
    return new DelayedPull(seconds, Defaults.INSTANCE, sessionRelay);
  }
}
