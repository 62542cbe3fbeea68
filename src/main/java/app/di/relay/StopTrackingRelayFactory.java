/*
 * Returns the eventRelay of the given SessionEventRelays, the field that EventRelayFactory also
 * exposes. As a PublishRelay, it delivers each StopTracking command only to the subscribers
 * present when that command is accepted.
 */
package app.di.relay;

import app.entity.TrackingCommand;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Objects;

import javax.inject.Provider;

public final class StopTrackingRelayFactory implements Provider {
  public final SessionEventRelays relays;

  public StopTrackingRelayFactory(SessionEventRelays relays) {
    this.relays = relays;
  }

  @Override
  public Object get() {
    PublishRelay<TrackingCommand.StopTracking> relay = relays.eventRelay;
    Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
