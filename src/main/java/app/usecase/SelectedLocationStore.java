/*
 * Contract for writing the selected location and observing it as a stream.
 */
package app.usecase;

import io.reactivex.Observable;

import app.core.domain.entity.SelectedLocation;

public interface SelectedLocationStore {
    void setSelectedLocation(SelectedLocation location);

    Observable<SelectedLocation> observeSelectedLocation();
}
