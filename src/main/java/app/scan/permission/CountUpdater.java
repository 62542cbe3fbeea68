/*
 * Copies a VehicleFilter with only its minimum power replaced, derived from the captured count.
 */
package app.scan.permission;

import app.domain.model.PowerMin;
import app.domain.model.VehicleFilter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountUpdater extends Lambda implements Function1 {
  public final int count;

  public CountUpdater(int count) {
    super(1);
    this.count = count;
  }

  @Override
  public Object invoke(Object o) {
    VehicleFilter filter = (VehicleFilter) o;
    int count = this.count;
    // Counts under 4 become PowerMin(0), so 3 gives 0 and 4 gives 4; mask 29 (11101) keeps every
    // other field.
    return VehicleFilter.copy$default(filter, null, count < 4 ? new PowerMin(0, null) : new PowerMin(count, null),null, null,null, 29);
  }
}
