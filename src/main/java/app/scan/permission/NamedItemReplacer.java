/*
 * Copies a VehicleFilter with one connector rule, found by name, swapped for a rule carrying the
 * captured flag.
 */
package app.scan.permission;

import app.domain.model.ConnectorRule;
import app.domain.model.ConnectorTypes;
import app.domain.model.VehicleFilter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NamedItemReplacer extends Lambda implements Function1 {
  public final String itemName;
  public final boolean enabled;

  public NamedItemReplacer(String itemName, boolean enabled) {
    super(1);
    this.itemName = itemName;
    this.enabled = enabled;
  }

  // Replaces the rule named itemName by a new one carrying the given flag.
  @Override
  public Object invoke(Object o) {
    VehicleFilter filter = ((VehicleFilter) o);
    // Working on a clone leaves the input filter's array unchanged.
    ConnectorRule[] itemsCopy = filter.connectorTypes.items.clone();
    int index = 0;
    int length = itemsCopy.length;
    ConnectorRule it = null;
    while (index < length) {
      ConnectorRule element = itemsCopy[index];
      if (Intrinsics.areEqual(element.name, itemName)) {
        it = element;
        break;
      }
      ++index;
    }
    // Throws when no rule has the name, so the name must be present.
    Intrinsics.checkNotNull(it);
    itemsCopy[kotlin.collections.ArraysKt.indexOf(itemsCopy, it)] = new ConnectorRule(itemName, enabled);
    ConnectorRule[] items = itemsCopy;
    // Mask 27 (11011) keeps every field but the third, which gets the new connector types.
    return VehicleFilter.copy$default(filter, null, null, new ConnectorTypes(items, null), null, null, 27);
  }
}
