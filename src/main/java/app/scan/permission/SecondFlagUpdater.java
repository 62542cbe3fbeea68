/*
 * Copies a VehicleFilter with only its fourth field replaced by a RuleValue holding the captured
 * flag.
 */
package app.scan.permission;

import app.domain.model.RuleValue;
import app.domain.model.VehicleFilter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecondFlagUpdater extends Lambda implements Function1 {
  public final boolean enabled;

  public SecondFlagUpdater(boolean enabled) {
    super(1);
    this.enabled = enabled;
  }

  @Override
  public Object invoke(Object o) {
    VehicleFilter filter = (VehicleFilter) o;
    // Mask 23 (10111) keeps all fields except the fourth, which takes the new value.
    return VehicleFilter.copy$default(filter, null, null, null, new RuleValue(enabled), null, 23);
  }
}
