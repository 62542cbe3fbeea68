/*
 * Returns the DetailLocationActivity taken from a DetailLocationHolder, reading the holder's field
 * again on every get call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.DetailLocationActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class DetailLocationProvider implements Provider {
  public final DetailLocationHolder owner;

  public DetailLocationProvider(DetailLocationHolder owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    DetailLocationActivity activity = owner.activity;
    // A null activity throws NullPointerException here rather than reaching the caller.
    Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
