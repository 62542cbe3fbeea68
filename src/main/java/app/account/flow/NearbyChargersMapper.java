/*
 * For each user location, this mapper queries the presenter's repository for charge locations and
 * publishes their ids through LocationIdsConsumer. It emits Loading first, then a Loaded state for
 * each result list.
 */
package app.account.flow;

import app.account.state.LocationsState;
import app.core.model.GeoLocation;
import app.model.Millis;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class NearbyChargersMapper<T, R> implements Function<GeoLocation, Observable<LocationsState>> {
    public final LocationsPresenter presenter;
    public final Millis userLocation;

    @Override
    public final Observable<LocationsState> apply(GeoLocation userLocation) {
        // The repository query comes from the stored userLocation field. The location passed to
        // apply only goes into each Loaded state.
        Observable chargeLocations = this.presenter.locationRepository.getChargeLocations(this.userLocation.getQuery());
        LocationIdsConsumer idsConsumer = new LocationIdsConsumer<>(this);
        // startWith emits Loading before the repository responds, so observers get a state at
        // once.
        return chargeLocations.doOnNext(idsConsumer)
                .map(new LocationInfoMapper<>(userLocation))
                .startWith(LocationsState.Loading.INSTANCE);
    }

    public NearbyChargersMapper(LocationsPresenter locationsPresenter, Millis millis) {
        this.presenter = locationsPresenter;
        this.userLocation = millis;
    }
}
