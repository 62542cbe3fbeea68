/*
 * Returns the MainActivity kept in MainScope, fetched from the scope on each get call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.MainActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class MainActivityProviderE implements Provider {
  public final MainScope owner;

  public MainActivityProviderE(MainScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    MainActivity mainActivity = owner.mainActivity;
    // Throws NullPointerException if MainScope was built with a null activity.
    Objects.requireNonNull(mainActivity, "Cannot return null from a non-@Nullable @Provides method");
    return mainActivity;
  }
}
