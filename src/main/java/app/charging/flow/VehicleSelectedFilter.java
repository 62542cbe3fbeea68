/*
 * Reports whether an optional holds a value: true for Some, and false for None, null or any other
 * value.
 */
package app.charging.flow;

import app.util.Optional;
import io.reactivex.functions.Function;

public final class VehicleSelectedFilter<T, R> implements Function<Optional, Boolean> {
    public static final VehicleSelectedFilter INSTANCE = new VehicleSelectedFilter<>();

    @Override
    public Boolean apply(Optional myVehicle) {
        return myVehicle instanceof Optional.Some;
    }
}
