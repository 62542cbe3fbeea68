/*
 * Exposes the actionRelay of the given SessionEventRelays. StartTrackingRelayFactory returns the
 * same field, so both hand out one relay per SessionEventRelays instance.
 */
package app.di.relay;

import app.entity.TrackingCommand;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Objects;

import javax.inject.Provider;

public final class ActionRelayFactory implements Provider {
  public final SessionEventRelays relays;

  public ActionRelayFactory(SessionEventRelays relays) {
    this.relays = relays;
  }

  @Override
  public Object get() {
    PublishRelay<TrackingCommand.Start> relay = relays.actionRelay;
    Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
