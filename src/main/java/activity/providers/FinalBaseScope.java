/*
 * Final ModuleBase subclass with no state, only a no-argument constructor.
 */
package activity.providers;

import module.base.ModuleBase;

public final class FinalBaseScope extends ModuleBase {

  public FinalBaseScope() {
  }

}
