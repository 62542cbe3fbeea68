/*
 * ModuleBase subclass with no fields, only a no-argument constructor.
 */
package activity.providers;

import module.base.ModuleBase;

public class SharedScope extends ModuleBase {

  public SharedScope() {
  }

}
