/*
 * Exposes the eventRelay of the given SessionEventRelays. StopTrackingRelayFactory reads the same
 * field, so both return one PublishRelay of StopTracking commands per relays instance.
 */
package app.di.relay;

import app.entity.TrackingCommand;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Objects;

import javax.inject.Provider;

public final class EventRelayFactory implements Provider {
  public final SessionEventRelays relays;

  public EventRelayFactory(SessionEventRelays relays) {
    this.relays = relays;
  }

  @Override
  public Object get() {
    PublishRelay<TrackingCommand.StopTracking> relay = relays.eventRelay;
    Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
