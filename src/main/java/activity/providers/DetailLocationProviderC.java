/*
 * Hands out the DetailLocationActivity from the owning DetailLocationHolder, looking it up again
 * on every get call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.DetailLocationActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class DetailLocationProviderC implements Provider {
  public final DetailLocationHolder owner;

  public DetailLocationProviderC(DetailLocationHolder owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    DetailLocationActivity activity = owner.activity;
    // Fails with NullPointerException if the holder's activity is null.
    Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
