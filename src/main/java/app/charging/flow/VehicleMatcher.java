/*
 * Finds the first vehicle in a Required list that matches the lookup's name and model id. It
 * returns that vehicle as Some, or None when the list is missing or nothing matches. Vehicles with
 * an id of 10^12 or more never match.
 */
package app.charging.flow;

import app.core.domain.model.Vehicle;
import app.util.Optional;
import app.core.util.Required;
import io.reactivex.functions.Function;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VehicleMatcher<T, R> implements Function<Required, Optional> {
    public final VehicleLookup filter;

    public VehicleMatcher(VehicleLookup lookup) {
        this.filter = lookup;
    }

    @Override
    public Optional apply(Required it) {
        // The filter fields are read once, before the list is examined.
        String filterText = this.filter.name;
        int modelId = this.filter.modelId;
        if (it instanceof Required.Present) {
            Iterator iterator = ((Iterable) ((Required.Present) it).value).iterator();
            Vehicle match = null;
            while (iterator.hasNext()) {
                // A null filter name counts as blank. For example, a vehicle with name " ", model
                // id equal to the lookup's and id 5 matches a lookup whose name is null.
                Vehicle vehicle = (Vehicle) iterator.next();
                // A vehicle matches when its id is below 10^12, its name equals the filter
                // (or both are blank) and its model is the wanted one.
                if (vehicle.id < 1000000000000L
                        && (StringsKt.isBlank(vehicle.name) && (filterText == null || StringsKt.isBlank(filterText))
                                || Intrinsics.areEqual(vehicle.name, filterText))
                        && vehicle.model.id == modelId) {
                    match = vehicle;
                    // Iteration stops at the first match, so among several matching vehicles the
                    // earliest in list order is returned.
                    break;
                }
            }
            // An empty list, or a list with no match, falls through to None, the same result as a
            // missing list.
            if (match != null) {
                return new Optional.Some<>(match);
            }
        } else if (!Intrinsics.areEqual(it, Required.Missing.INSTANCE)) {
            // Only Present and Missing are handled. Any other Required value throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return Optional.None.INSTANCE;
    }
}
