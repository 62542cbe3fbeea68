/*
 * Holds a single final PublishRelay of AuthId lists, created per holder.
 */
package app.di.relay;

import app.model.AuthId;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.List;

public class ChargePointRelayHolder {
  public final PublishRelay<List<AuthId>> chargePointRelay = PublishRelay.create();
}
