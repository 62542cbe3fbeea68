/*
 * Looks up a charging location by EVSE uid for whichever MSP is currently selected. Each MSP
 * emitted by SelectedMsp restarts the lookup through the location repository. The resulting stream
 * is passed to checkedRead together with the thread checker and this class's tag.
 */
package app.usecase;

import io.reactivex.Observable;

import app.core.domain.entity.LocationOptional;
import app.core.domain.entity.Msp;
import app.core.domain.repository.LocationRepository;
import app.core.domain.usecase.GetLocation;
import app.core.domain.usecase.SelectedMsp;
import app.ext.AppExtensions;
import app.core.threading.CheckThread;

public final class GetLocationImpl implements GetLocation {
    public final LocationRepository locationRepository;
    public final SelectedMsp selectedMsp;
    public final CheckThread checkThread;

    public GetLocationImpl(final LocationRepository locationRepository,
                    final SelectedMsp selectedMsp,
                    final CheckThread checkThread) {
        this.locationRepository = locationRepository;
        this.selectedMsp = selectedMsp;
        this.checkThread = checkThread;
    }

    @Override
    public Observable<LocationOptional> observeLocation(final long evseUid, final long timeoutMillis) {
        // switchMap drops the lookup for the previous MSP as soon as a new one arrives, so only
        // results for the latest selection are emitted.
        final Observable observable = this.selectedMsp.observable().switchMap(
                new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) {
                Msp it = (Msp) o;
                // Only evseUid, the MSP and timeoutMillis vary from call to call; the remaining
                // arguments are fixed.
                return AppExtensions.locationFor(locationRepository, evseUid, it, timeoutMillis,
                        false, 8, null);
            }
        });
        return com.support.rx.outline.Outlines.checkedRead(checkThread, "GetLocationImpl", observable,
                "selectedMsp.observable()\u2026hread(\"GetLocationImpl\"))");
    }
}
