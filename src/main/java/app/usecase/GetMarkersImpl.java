/*
 * Streams map markers for a viewport from the location repository and queries again whenever the
 * selected MSP changes. getMarkers fixes the bounds, zoom, filter and last-update time. Each MSP
 * emission then switches to a fresh findMarkers stream built from those values, and the whole
 * stream passes through the CheckThread transformer labelled GetMarkersImpl.
 */
package app.usecase;

import app.domain.GetMarkers;
import app.domain.SelectedMsp;
import app.entity.Coordinate;
import app.entity.MarkerInfo;
import app.entity.Msp;
import app.filter.model.Filter;
import app.repository.LocationRepository;
import core.thread.CheckThread;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class GetMarkersImpl implements GetMarkers {
    public final LocationRepository locationRepository;
    public final SelectedMsp selectedMsp;
    public final CheckThread checkThread;

    public GetMarkersImpl(
        LocationRepository locationRepository,
        SelectedMsp selectedMsp,
        CheckThread checkThread
    ) {
        // Null dependencies are rejected at construction rather than on first use.
        Intrinsics.checkParameterIsNotNull(locationRepository, "locationRepository");
        Intrinsics.checkParameterIsNotNull(selectedMsp, "selectedMsp");
        Intrinsics.checkParameterIsNotNull(checkThread, "checkThread");
        this.locationRepository = locationRepository;
        this.selectedMsp = selectedMsp;
        this.checkThread = checkThread;
    }

    @Override
    public Observable<MarkerInfo> getMarkers(
        final Coordinate ne,
        final Coordinate sw,
        final int zoom,
        final Filter filter,
        final long lastLocationsUpdatedAt
    ) {
        // These checks run when getMarkers is called, before anything subscribes; zoom and
        // lastLocationsUpdatedAt are primitives and need no check.
        Intrinsics.checkParameterIsNotNull(ne, "ne");
        Intrinsics.checkParameterIsNotNull(sw, "sw");
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        // switchMap disposes the previous repository stream when a new MSP arrives, so markers for
        // an earlier MSP stop flowing once the selection changes.
        Observable markers = this.selectedMsp.observable()
            .switchMap(
            new Function<Msp, ObservableSource>() {
                @Override
                public final ObservableSource apply(
                    Msp it
                ) {
                    Intrinsics.checkParameterIsNotNull(
                        it,
                        "it"
                    );
                    return GetMarkersImpl.this.
                        locationRepository
                        .findMarkers(
                            ne,
                            sw,
                            zoom,
                            it,
                            filter,
                            lastLocationsUpdatedAt
                    );
                }
            }
        );
        return markers.compose(this.checkThread.checked("GetMarkersImpl"));
    }
}
