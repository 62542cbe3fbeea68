/*
 * Shares MainScope's PublishRelay of ActivityResult values, so every get call returns the same
 * relay instance.
 */
package activity.providers;

import app.util.ActivityResult;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Objects;

import javax.inject.Provider;

public final class ChargeEventRelayProvider implements Provider {
  public final MainScope owner;

  public ChargeEventRelayProvider(MainScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    PublishRelay<ActivityResult> events = owner.events;
    // A null relay ends in NullPointerException instead of being returned.
    Objects.requireNonNull(events, "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }
}
