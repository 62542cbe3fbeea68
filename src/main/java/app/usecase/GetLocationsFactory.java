package app.usecase;

import com.app.domain.repository.LocationRepository;
import com.app.domain.usecase.SelectedMsp;
import com.app.threading.CheckThread;

import javax.inject.Provider;

/**
 * Each get() builds a new GetLocationImpl and asks every held provider for its dependency at that
 * moment.
 */
public final class GetLocationsFactory implements a {
    public final a<LocationRepository> locationRepository;
    public final a<SelectedMsp> selectedMsp;
    public final a<CheckThread> checkThread;

    /**
     * Returns Object, so callers cast. The arguments must stay in constructor order.
     */
    @Override
    public Object get() {
        return new GetLocationImpl(locationRepository.get(),
                selectedMsp.get(),
                checkThread.get());
    }


    public GetLocationsFactory(a<LocationRepository> locationRepositoryProvider,
                               a<SelectedMsp> selectedMspProvider,
                               a<CheckThread> checkThreadProvider) {
        locationRepository = locationRepositoryProvider;
        selectedMsp = selectedMspProvider;
        checkThread = checkThreadProvider;
    }
}
