/*
 * Returns the ActiveSessionActivity held by its ActiveSessionScope each time get is called,
 * without creating or caching anything itself.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.ActiveSessionActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class ActiveSessionProviderB implements Provider {
  public final ActiveSessionScope owner;

  public ActiveSessionProviderB(ActiveSessionScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    ActiveSessionActivity activity = owner.activity;
    // Turns a null activity into a NullPointerException with the message shown.
    Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
