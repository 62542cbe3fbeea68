package app.charging.flow;

import app.ev.domain.model.Vehicle;
import io.reactivex.Observable;

/**
 * Routes to each vehicle by its value as it passes through.
 */
public final class VehicleUpdateTransformer<Upstream, Downstream> implements r1.c.u<Vehicle, Vehicle> {
    public final VehiclesSource source;

    public VehicleUpdateTransformer(VehiclesSource vehiclesSource) {
        this.source = vehiclesSource;
    }

    @Override
    public final r1.c.t<Vehicle> a(Observable<Vehicle> observable) {
        t1.m.b.i.d(observable, "upstream");
        r1.c.h0.e<Object> d = r1.c.i0.b.a.d;
        r1.c.h0.a aVar = r1.c.i0.b.a.c;
        return observable.u(new r1.c.h0.e() {
            @Override
            public void accept(Object obj) {
                // The vehicle's value is what the router is given.
                long value = ((Vehicle) obj).value;
                VehicleUpdateTransformer.this.source.router.routeToVehicle(value);
            }
        }, d, aVar, aVar);
    }
}
