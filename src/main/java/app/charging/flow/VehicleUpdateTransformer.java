/*
 * Routes to each vehicle as it passes and forwards the vehicles unchanged.
 */
package app.charging.flow;

import app.ev.domain.model.Vehicle;
import io.reactivex.Observable;

public final class VehicleUpdateTransformer<Upstream, Downstream> implements io.reactivex.ObservableTransformer<Vehicle, Vehicle> {
    public final VehiclesSource source;

    public VehicleUpdateTransformer(VehiclesSource vehiclesSource) {
        this.source = vehiclesSource;
    }

    @Override
    public final io.reactivex.ObservableSource<Vehicle> apply(Observable<Vehicle> observable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "upstream");
        return observable.doOnNext(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object obj) {
                // Only the vehicle's numeric value is passed to the router. The routing runs as a
                // side effect before the vehicle goes downstream.
                long value = ((Vehicle) obj).value;
                VehicleUpdateTransformer.this.source.router.routeToVehicle(value);
            }
        });
    }
}
