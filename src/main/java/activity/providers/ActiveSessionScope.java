/*
 * Holds the ActiveSessionActivity read by the ActiveSessionProvider classes and
 * UnsupportedStubFactory, and fixes that reference at construction.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.ActiveSessionActivity;

import module.base.ModuleBase;

public class ActiveSessionScope extends ModuleBase {

  public final ActiveSessionActivity activity;

  public ActiveSessionScope(ActiveSessionActivity activity) {
    this.activity = activity;
  }
}
