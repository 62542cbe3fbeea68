/*
 * ModuleBase subclass holding no state, with a no-argument constructor.
 */
package activity.providers;

import module.base.ModuleBase;

public class SecondaryBaseScope extends ModuleBase {

  public SecondaryBaseScope() {
  }

}
