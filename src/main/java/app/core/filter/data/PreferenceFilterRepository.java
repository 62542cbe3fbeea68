package app.core.filter.data;

import app.core.filter.model.MarkerFilter;
import app.data.local.LocalStore;
import app.domain.model.VehicleFilter;
import app.util.Optional;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Keeps the filters in the app's LocalStore (the one for all charge points, and one per vehicle)
 * and tells every observer when they are saved or the vehicle they follow changes.
 */
public final class PreferenceFilterRepository implements FilterRepository {
    public final LocalStore store;
    private final BehaviorRelay<Integer> saves = BehaviorRelay.createDefault(0);

    public PreferenceFilterRepository(LocalStore store) {
        this.store = store;
    }

    @Override
    public Observable<MarkerFilter> filters() {
        return Observable.combineLatest(store.vehicleIdStream(), saves, (id, save) -> id)
                .switchMapSingle(id -> (id >= 0 ? store.getVehicleFilter(id) : store.getRules()).map(this::toMarkerFilter));
    }

    private MarkerFilter toMarkerFilter(Optional<VehicleFilter> stored) {
        return stored instanceof Optional.Some ? MarkerFilter.of(((Optional.Some<VehicleFilter>) stored).value) : MarkerFilter.NONE;
    }

    @Override
    public Completable save(VehicleFilter filter) {
        return store.saveVehicleRules(filter).doOnComplete(this::saved);
    }

    @Override
    public Completable saveForVehicle(long vehicleId, VehicleFilter filter) {
        return store.setVehicleFilter(vehicleId, filter).doOnComplete(this::saved);
    }

    private void saved() {
        saves.accept(saves.getValue() + 1);
    }
}
