/*
 * Stores the SettingsActivity that SettingsProvider returns, fixed once by the constructor.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.SettingsActivity;

import module.base.ModuleBase;

public class SettingsScope extends ModuleBase {

  public final SettingsActivity settingsActivity;

  public SettingsScope(SettingsActivity settingsActivity) {
    this.settingsActivity = settingsActivity;
  }
}
