package app.charging.flow;

import app.ev.domain.model.Vehicle;
import io.reactivex.Observable;

/**
 * Runs each vehicle through the vehicle updater, using the owner's background scheduler.
 */
public final class VehicleMapper<Upstream, Downstream> implements r1.c.u<Vehicle, Vehicle> {
    public final VehiclesSource source;

    public VehicleMapper(VehiclesSource vehiclesSource) {
        this.source = vehiclesSource;
    }

    @Override
    public final r1.c.t<Vehicle> a(Observable<Vehicle> observable) {
        t1.m.b.i.d(observable, "upstream");
        return observable.Q(this.source.owner.backgroundScheduler).F(new r1.c.h0.k() {
            @Override
            public Object apply(Object obj) {
                Vehicle vehicle = (Vehicle) obj;
                t1.m.b.i.d(vehicle, "myVehicle");
                return VehicleMapper.this.source.owner.vehicleUpdater.update(vehicle);
            }
        });
    }
}
