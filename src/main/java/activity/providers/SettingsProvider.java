/*
 * Returns the SettingsActivity stored in a SettingsScope, reading it from the scope each time get
 * is called.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.SettingsActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class SettingsProvider implements Provider {
  public final SettingsScope owner;

  public SettingsProvider(SettingsScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    SettingsActivity settingsActivity = owner.settingsActivity;
    // Throws NullPointerException when the scope holds a null activity.
    Objects.requireNonNull(settingsActivity, "Cannot return null from a non-@Nullable @Provides method");
    return settingsActivity;
  }
}
