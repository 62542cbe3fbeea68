/*
 * Supplies location lists for a centre, filter and distance, and queries the location repository
 * again whenever the selected MSP changes. getLocations ties the SelectedMsp stream to
 * LocationRepository.getLocations and hands the result through the thread-checked read.
 */
package app.usecase;

import com.app.domain.location.filter.LocationFilter;
import com.app.domain.model.LocationCenter;
import com.app.domain.model.LocationList;
import com.app.domain.model.Msp;
import com.app.domain.repository.LocationRepository;
import com.app.domain.usecase.GetLocations;
import com.app.domain.usecase.SelectedMsp;
import com.app.threading.CheckThread;
import com.support.rx.outline.Outlines;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final public class GetLocationsImpl implements GetLocations {

    public final LocationRepository locationRepository;
    public final SelectedMsp selectedMsp;
    public final CheckThread checkThread;

    public GetLocationsImpl(LocationRepository locationRepository,
                            SelectedMsp selectedMsp,
                            CheckThread checkThread) {
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        Intrinsics.checkNotNullParameter(selectedMsp, "selectedMsp");
        Intrinsics.checkNotNullParameter(checkThread, "checkThread");

        this.locationRepository = locationRepository;
        this.selectedMsp = selectedMsp;
        this.checkThread = checkThread;
    }

    @Override
    public Observable<LocationList> getLocations(final LocationCenter center,
                                                 final LocationFilter filter,
                                                 final long distance) {
        // center and filter must be non-null; distance is a primitive and passes through
        // unchecked.
        Intrinsics.checkNotNullParameter(center, "center");
        Intrinsics.checkNotNullParameter(filter, "filter");

        // switchMap drops the previous repository stream as soon as a new Msp arrives, so only the
        // latest MSP's locations are emitted; e.g. if MSP A is selected and then B, any later list
        // for A is discarded and B is queried with the same center, filter and distance.
        Observable<LocationList> observable = selectedMsp.observable().switchMap(new Function<Msp, ObservableSource<? extends LocationList>>() {
            @Override
            public ObservableSource<? extends LocationList> apply(Msp it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return locationRepository.getLocations(center, it, filter, distance);
            }
        });

        // The tag names this class when it is handed to Outlines.checkedRead along with the thread
        // check.
        return Outlines.checkedRead(checkThread, "GetLocationsImpl", observable,
                "selectedMsp.observable()\u2026read(\"GetLocationsImpl\"))");

    }
}
