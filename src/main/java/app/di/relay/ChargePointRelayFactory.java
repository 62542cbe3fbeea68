/*
 * Returns the chargePointRelay of the given holder. ChargePointStreamFactory feeds that same field
 * into SessionRepository.observe, so when both use one holder, lists accepted here reach that
 * stream.
 */
package app.di.relay;

import app.model.AuthId;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class ChargePointRelayFactory implements Provider {
  public final ChargePointRelayHolder holder;

  public ChargePointRelayFactory(ChargePointRelayHolder holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    PublishRelay<List<AuthId>> relay = holder.chargePointRelay;
    Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
