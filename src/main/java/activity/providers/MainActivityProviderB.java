/*
 * Supplies MainScope's MainActivity each time get is called, without keeping its own copy of the
 * reference.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.MainActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class MainActivityProviderB implements Provider {
  public final MainScope owner;

  public MainActivityProviderB(MainScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    MainActivity mainActivity = owner.mainActivity;
    // Turns a null activity into NullPointerException with the message shown.
    Objects.requireNonNull(mainActivity, "Cannot return null from a non-@Nullable @Provides method");
    return mainActivity;
  }
}
