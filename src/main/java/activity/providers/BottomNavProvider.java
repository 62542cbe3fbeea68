/*
 * Reaches through MainScope's helper to hand out its BottomNavigationView on every get call.
 */
package activity.providers;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

import javax.inject.Provider;

public final class BottomNavProvider implements Provider {
  public final MainScope owner;

  public BottomNavProvider(MainScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    // A null helper throws NullPointerException at this field access, and a null view throws at
    // the check below.
    BottomNavigationView bottomNavView = owner.helper.bottomNavView;
    Objects.requireNonNull(bottomNavView, "Cannot return null from a non-@Nullable @Provides method");
    return bottomNavView;
  }
}
