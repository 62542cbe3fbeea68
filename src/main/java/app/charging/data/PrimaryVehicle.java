package app.charging.data;

import java.util.List;

import app.core.domain.model.Vehicle;
import app.core.functional.Option;
import app.core.functional.Outcome;
import app.data.local.LocalStore;
import app.domain.usecase.ChargerLookup;
import app.util.Optional;

import io.reactivex.Observable;

/**
 * The primary vehicle (its id kept in the local store) among the account's vehicles as the set-up
 * screen reads them, read again after each change of the primary one; None when there is none or
 * the account's vehicles can't be had.
 */
public final class PrimaryVehicle implements ChargerLookup {
    private final LocalStore store;
    private final VehicleSetup vehicles;

    public PrimaryVehicle(LocalStore store, VehicleSetup vehicles) {
        this.store = store;
        this.vehicles = vehicles;
    }

    @Override
    public Observable<Option<Vehicle>> invoke() {
        return store.primaryVehicleIdStream().switchMap(primary -> vehicles.myVehicles().map(outcome -> {
            if (primary instanceof Optional.Some && outcome instanceof Outcome.Success) {
                for (Vehicle vehicle : ((Outcome.Success<List<Vehicle>>) outcome).value) {
                    if (vehicle.id == ((Optional.Some<Long>) primary).value) return new Option.Some<>(vehicle);
                }
            }
            return (Option<Vehicle>) Option.None.INSTANCE;
        }));
    }
}
