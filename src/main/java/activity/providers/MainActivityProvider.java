/*
 * Returns the MainActivity held by MainScope, reading the scope's field on every get call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.MainActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class MainActivityProvider implements Provider {
  public final MainScope owner;

  public MainActivityProvider(MainScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    MainActivity mainActivity = owner.mainActivity;
    // A null activity throws NullPointerException instead of being returned.
    Objects.requireNonNull(mainActivity, "Cannot return null from a non-@Nullable @Provides method");
    return mainActivity;
  }
}
