package app.charging.data;

import com.brinobex.data.backend.request.ReportMissingVehiclesBody;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.List;

import app.core.domain.models.Vehicle;
import app.core.util.Optional;
import app.core.util.Required;
import app.data.local.LocalStore;
import app.data.local.TokenStore;
import app.network.endpoints.VehiclesEndpoint;
import app.util.Optional.Some;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The vehicles: the logged-in account's vehicles on the backend (loaded again after each change
 * made here), the catalogue, adding, changing and removing one, the primary one (kept in the local store by id), and missing-vehicle reports.
 */
public class VehiclesRepository {

    private final VehiclesEndpoint endpoint;
    private final TokenStore tokenStore;
    private final LocalStore store;
    private final PublishRelay<Object> changes = PublishRelay.create();
    /** The last change made here; reads wait for it. */
    private volatile Completable lastWrite = Completable.complete();

    public VehiclesRepository(final VehiclesEndpoint endpoint, final TokenStore tokenStore, final LocalStore store) {
        this.endpoint = endpoint;
        this.tokenStore = tokenStore;
        this.store = store;
    }

    public Completable reportMissingVehicles(final ReportMissingVehiclesBody body) {
        return Completable.defer(() -> endpoint.reportMissingVehicles(body));
    }

    /** The account's vehicles now and after each change; Missing while they can't be loaded. */
    public Observable<Required<List<Vehicle>>> myVehicles() {
        return changes.startWith(Boolean.TRUE).switchMapSingle(change -> records()
                .map(VehiclesRepository::toVehicles)
                .<Required<List<Vehicle>>>map(Required.Present::new)
                .onErrorReturnItem(Required.Missing.INSTANCE));
    }

    /** The account's vehicles as the backend keeps them, read after the last change made here. */
    public Single<JsonArray> records() {
        return Completable.defer(() -> lastWrite).andThen(Single.defer(() -> endpoint.myVehicles(authorization())));
    }

    /** The backend's vehicle catalogue. */
    public Single<JsonArray> models() {
        return Single.defer(endpoint::models);
    }

    /** Adds a vehicle (id null) or changes the one with that id; the vehicles are loaded again after. */
    public Completable save(final Long id, final JsonObject vehicle) {
        return write(Completable.defer(() -> (id == null ? endpoint.createVehicle(authorization(), vehicle)
                : endpoint.updateVehicle(authorization(), id, vehicle)).ignoreElement()));
    }

    /** Removes the vehicle (a removed primary one leaves none primary); the vehicles are loaded again after. */
    public Completable remove(final long id) {
        return write(Completable.defer(() -> endpoint.deleteVehicle(authorization(), id))
                .andThen(store.primaryVehicleIdStream().firstOrError().flatMapCompletable(primary -> primary instanceof Some
                        && (Long) ((Some<?>) primary).value == id ? store.clearPrimaryVehicleId().ignoreElement() : Completable.complete())));
    }

    private Completable write(final Completable call) {
        final Completable done = call.doOnComplete(() -> changes.accept(Boolean.TRUE)).cache();
        lastWrite = done.onErrorComplete();
        return done;
    }

    /** The primary vehicle among the account's vehicles; absent when none is chosen or it is gone. */
    public Observable<Optional<Vehicle>> primary() {
        return Observable.combineLatest(myVehicles().ofType(Required.Present.class), store.primaryVehicleIdStream(),
                (vehicles, id) -> {
                    for (Object vehicle : (List<?>) vehicles.value) {
                        if (id instanceof Some && ((Vehicle) vehicle).id == (Long) ((Some<?>) id).value) {
                            return new Optional<>((Vehicle) vehicle);
                        }
                    }
                    return new Optional<Vehicle>(null);
                });
    }

    /** Makes the vehicle the primary one. */
    public Completable select(final Vehicle vehicle) {
        return store.setPrimaryVehicleId(vehicle.id).ignoreElement();
    }

    /** Makes the most recently added vehicle the primary one. */
    public Completable selectNewest() {
        return myVehicles().firstOrError().flatMapCompletable(vehicles -> vehicles instanceof Required.Present
                && !((Required.Present<List<Vehicle>>) vehicles).value.isEmpty()
                ? select(last(((Required.Present<List<Vehicle>>) vehicles).value)) : Completable.complete());
    }

    private static Vehicle last(List<Vehicle> vehicles) {
        return vehicles.get(vehicles.size() - 1);
    }

    private String authorization() {
        return "Bearer " + tokenStore.get().accessToken;
    }

    static List<Vehicle> toVehicles(final JsonArray array) {
        final List<Vehicle> vehicles = new ArrayList<>();
        for (final JsonElement element : array) {
            final JsonObject o = element.getAsJsonObject();
            vehicles.add(new Vehicle(o.get("id").getAsLong(), o.get("brand").getAsString(), o.get("model").getAsString(),
                    o.has("name") && !o.get("name").isJsonNull() ? o.get("name").getAsString() : ""));
        }
        return vehicles;
    }
}
