/*
 * Returns the actionRelay of the given SessionEventRelays, the same field that ActionRelayFactory
 * exposes. A Start accepted through either is delivered to every current subscriber of that relay,
 * and none is replayed.
 */
package app.di.relay;

import app.entity.TrackingCommand;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Objects;

import javax.inject.Provider;

public final class StartTrackingRelayFactory implements Provider {
  public final SessionEventRelays relays;

  public StartTrackingRelayFactory(SessionEventRelays relays) {
    this.relays = relays;
  }

  @Override
  public Object get() {
    PublishRelay<TrackingCommand.Start> relay = relays.actionRelay;
    Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
