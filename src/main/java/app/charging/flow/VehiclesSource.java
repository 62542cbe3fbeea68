/*
 * Turns a pair whose first element is a list of vehicles into one merged stream. Each vehicle goes
 * through a flat mapper built from the routing transformer and the update transformer.
 */
package app.charging.flow;

import app.ev.ui.router.VehicleRouter;
import io.reactivex.Observable;

import java.util.List;

public final class VehiclesSource<T, R> implements io.reactivex.functions.Function {
    public final SessionStateMapperOwner owner;
    public final VehicleRouter router;

    public VehiclesSource(SessionStateMapperOwner sessionStateMapperOwner, VehicleRouter vehicleRouter) {
        this.owner = sessionStateMapperOwner;
        this.router = vehicleRouter;
    }

    @Override
    public Object apply(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        // Only the first element of the pair is used, and the second is ignored. An empty list
        // gives a stream that completes at once.
        List vehicles = (List) pair.getFirst();
        // maxConcurrency Integer.MAX_VALUE subscribes to every vehicle's inner stream at once.
        // With delayErrors false, the first inner error ends the whole stream.
        Observable observable = Observable.fromIterable(vehicles).flatMap(new VehicleFlatMapper<>(new VehicleUpdateTransformer<>(this), new VehicleMapper<>(this)), false, Integer.MAX_VALUE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromIterable(\u2026 Unit }\n                }");
        return observable;
    }
}
