/*
 * Maps each user position to the charge-location data around it by handing the position to a
 * NearbyChargersMapper built for it. The presenter and lastSync are fixed at construction and
 * reused for every position.
 */
package app.account.flow;

import app.account.data.LocationsData;
import app.core.model.GeoLocation;
import app.model.Millis;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Asks for the charge locations around the user's position, as of the stream's lastSync.
 */
public final class LocationsRequestMapper<T, R> implements Function<GeoLocation, ObservableSource<LocationsData>> {
    public final LocationsPresenter presenter;
    public final Millis lastSync;

    public LocationsRequestMapper(LocationsPresenter presenter, Millis lastSync) {
        this.presenter = presenter;
        this.lastSync = lastSync;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<LocationsData> apply(GeoLocation userLocation) {
        // Each position gets a new Millis made from lastSync's value and that position, so the
        // stored lastSync itself stays unchanged. The mapper's raw Observable is then cast to the
        // typed result.
        Observable states = new NearbyChargersMapper<>(presenter, new Millis(lastSync.getValue(), userLocation)).apply(userLocation);
        return (ObservableSource<LocationsData>) states;
    }
}
