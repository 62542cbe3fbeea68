/*
 * Copies a VehicleFilter with only its fifth field replaced by a RuleValue holding the captured
 * flag.
 */
package app.scan.permission;

import app.domain.model.RuleValue;
import app.domain.model.VehicleFilter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirstFlagUpdater extends Lambda implements Function1 {
  public final boolean enabled;

  public FirstFlagUpdater(boolean enabled) {
    super(1);
    this.enabled = enabled;
  }

  @Override
  public Object invoke(Object o) {
    VehicleFilter filter = (VehicleFilter) o;
    // Mask 15 (01111) keeps the first four fields, and the clear fifth bit takes the new value.
    return VehicleFilter.copy$default(filter, null, null,null, null,new RuleValue(enabled), 15);
  }
}
