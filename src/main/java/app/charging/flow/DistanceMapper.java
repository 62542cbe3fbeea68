/*
 * Wraps a mileage figure into a distance, pairing it with the unit currently held by the parent
 * flow.
 */
package app.charging.flow;

import app.charging.domain.model.DistanceUnit;
import app.charging.domain.entity.Mileage;
import app.charging.presentation.model.Distance;
import io.reactivex.functions.Function;

public final class DistanceMapper<T, R> implements Function<Mileage, Distance> {
    public final DistanceFlow sessionHolder;

    public DistanceMapper(DistanceFlow flow) {
        this.sessionHolder = flow;
    }

    @Override
    public Distance apply(Mileage it) {
        // blockingFirst waits on the calling thread until the unit observable emits. It throws if
        // the observable completes without a value.
        DistanceUnit distanceUnit = (DistanceUnit) this.sessionHolder.parent.distanceUnit.observable().blockingFirst();
        long distance = it.distance;
        return new Distance(distance, distanceUnit);
    }
}
