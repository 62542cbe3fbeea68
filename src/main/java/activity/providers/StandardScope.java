/*
 * ModuleBase subclass that adds nothing beyond a no-argument constructor.
 */
package activity.providers;

import module.base.ModuleBase;

public class StandardScope extends ModuleBase {

  public StandardScope() {
  }

}
