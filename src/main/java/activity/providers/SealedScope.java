/*
 * Final ModuleBase subclass with no fields and a no-argument constructor.
 */
package activity.providers;

import module.base.ModuleBase;

public final class SealedScope extends ModuleBase {

  public SealedScope() {
  }

}
