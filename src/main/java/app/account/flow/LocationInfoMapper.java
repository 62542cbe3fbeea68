/*
 * Rx function that wraps each list of charge locations in a Loaded state, together with the user
 * location fixed when the mapper was built.
 */
package app.account.flow;

import app.account.state.LocationsState;
import app.core.model.ChargeLocation;
import app.core.model.GeoLocation;

import io.reactivex.functions.Function;

import java.util.List;

public final class LocationInfoMapper<T, R> implements Function<List<? extends ChargeLocation>, LocationsState.Loaded> {
    /**
     * The same location is paired with every list this mapper maps.
     */
    public final GeoLocation userLocation;

    @Override
    public final LocationsState.Loaded apply(List<? extends ChargeLocation> it) {
        LocationsState.Loaded apply = new LocationsState.Loaded(this.userLocation, it);
        return apply;
    }

    public LocationInfoMapper(GeoLocation userLocation) {
        this.userLocation = userLocation;
    }
}
