/*
 * Turns each map bounds change, paired with the current marker filter and poll interval, into a
 * stream of marker states. The bounds' corners are converted with the presenter's toGeoLocation
 * and passed to MarkerService.getMarkers. Results are mapped through MarkerMapper, logged only
 * when the presenter enables it, and replaced by Empty on error.
 */
package app.account.flow;

import app.account.screens.MapEvent;
import app.core.filter.model.MarkerFilter;
import app.core.model.GeoLocation;
import app.core.service.MarkerService;
import app.debug.NoOpTransformer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class MapBoundsMapper<T, R> implements Function<Triple<? extends MapEvent.BoundsChanged, ? extends MarkerFilter, ? extends Long>, Observable<MapPresenter.MarkersState>> {
    public final MapPresenter viewModel;

    @Override
    public final Observable<MapPresenter.MarkersState> apply(Triple<? extends MapEvent.BoundsChanged, ? extends MarkerFilter, ? extends Long> triple) {
        MapEvent.BoundsChanged event = triple.getFirst();
        MarkerFilter filter = triple.getSecond();
        long pollIntervalMillis = triple.getThird().longValue();
        LatLngBounds bounds = event.bounds;
        // The float zoom is truncated toward zero by the int cast below, so a zoom of 14.8
        // requests markers at zoom 14.
        float rawZoom = event.zoom;
        MapPresenter presenter = this.viewModel;
        MarkerService markerService = presenter.markerService;
        Function1 toGeoLocation = presenter.toGeoLocation;
        LatLng northeast = bounds.northeast;
        GeoLocation northeastLocation = (GeoLocation) toGeoLocation.invoke(northeast);
        Function1 toSouthwestLocation = this.viewModel.toGeoLocation;
        LatLng southwest = bounds.southwest;
        Observable markers = markerService.getMarkers(
                northeastLocation,
                (GeoLocation) toSouthwestLocation.invoke(southwest),
                (int) rawZoom,
                filter,
                pollIntervalMillis)
                .map(new MarkerMapper<>(this));

        MapPresenter current = this.viewModel;

        // When loggingEnabled is false, NoOpTransformer leaves the stream as it is.
        // onErrorReturnItem ends a failed request with a single Empty state instead of an error,
        // so the map shows no markers rather than propagating the failure.
        return markers.compose(current.loggingEnabled ? current.logger.log(current.logTag, "getMarkers") : NoOpTransformer.INSTANCE)
                .onErrorReturnItem(MapPresenter.MarkersState.Empty.INSTANCE);
    }


    public MapBoundsMapper(MapPresenter m) {
        this.viewModel = m;
    }
}
