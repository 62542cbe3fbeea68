/*
 * Hands out the ActiveSessionActivity stored in an ActiveSessionScope, reading the scope's field
 * again on every get call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.ActiveSessionActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class ActiveSessionProvider implements Provider {
  public final ActiveSessionScope owner;

  public ActiveSessionProvider(ActiveSessionScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    ActiveSessionActivity activity = owner.activity;
    // A null activity throws NullPointerException here instead of being returned.
    Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
