/*
 * Supplies the DetailLocationActivity kept by its DetailLocationHolder each time get is called,
 * without caching it locally.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.DetailLocationActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class DetailLocationProviderB implements Provider {
  public final DetailLocationHolder owner;

  public DetailLocationProviderB(DetailLocationHolder owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    DetailLocationActivity activity = owner.activity;
    // Turns a null activity into NullPointerException with the message shown.
    Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
