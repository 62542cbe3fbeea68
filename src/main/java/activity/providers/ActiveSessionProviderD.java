/*
 * Supplies the ActiveSessionActivity kept by its ActiveSessionScope, looking the field up afresh
 * on every get call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.ActiveSessionActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class ActiveSessionProviderD implements Provider {
  public final ActiveSessionScope owner;

  public ActiveSessionProviderD(ActiveSessionScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    ActiveSessionActivity activity = owner.activity;
    // Rejects a null activity with NullPointerException rather than passing it on.
    Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
