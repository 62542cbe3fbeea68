/*
 * Sends each vehicle through the vehicle updater on the background scheduler and emits the updated
 * vehicles.
 */
package app.charging.flow;

import app.ev.domain.model.Vehicle;
import io.reactivex.Observable;

public final class VehicleMapper<Upstream, Downstream> implements io.reactivex.ObservableTransformer<Vehicle, Vehicle> {
    public final VehiclesSource source;

    public VehicleMapper(VehiclesSource vehiclesSource) {
        this.source = vehiclesSource;
    }

    @Override
    public final io.reactivex.ObservableSource<Vehicle> apply(Observable<Vehicle> observable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "upstream");
        // observeOn moves the update work off the calling thread. flatMapSingle subscribes to each
        // update as its vehicle arrives, so results can come out of order.
        return observable.observeOn(this.source.owner.backgroundScheduler).flatMapSingle(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object obj) {
                Vehicle vehicle = (Vehicle) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vehicle, "myVehicle");
                return VehicleMapper.this.source.owner.vehicleUpdater.update(vehicle);
            }
        });
    }
}
