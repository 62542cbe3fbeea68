/*
 * Dependency-injection factory that assembles a GetMarkersImpl from a location repository, the
 * selected-MSP source and a CheckThread.
 */
package app.usecase;

import app.domain.SelectedMsp;
import app.repository.LocationRepository;
import core.thread.CheckThread;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new GetMarkersImpl and calls every provider once per call, in
 * constructor-argument order.
 */
public final class GetMarkersSourceFactory implements Factory<GetMarkersImpl> {
    public final Provider<LocationRepository> locationRepositoryProvider;
    public final Provider<SelectedMsp> selectedMspProvider;
    public final Provider<CheckThread> checkThreadProvider;

    public GetMarkersSourceFactory(Provider<LocationRepository> locationRepositoryProvider,
        Provider<SelectedMsp> selectedMspProvider, Provider<CheckThread> checkThreadProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.selectedMspProvider = selectedMspProvider;
        this.checkThreadProvider = checkThreadProvider;
    }

    @Override
    public GetMarkersImpl get() {
        // A provider that yields null makes the GetMarkersImpl constructor throw, so get() fails
        // instead of returning a partly built object.
        return new GetMarkersImpl(locationRepositoryProvider.get(),
            selectedMspProvider.get(),
            checkThreadProvider.get());
    }
}
