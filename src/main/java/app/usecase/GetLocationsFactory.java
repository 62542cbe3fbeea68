/*
 * Injection provider that builds a new GetLocationsImpl on each get() from the location
 * repository, the selected-MSP source and the thread check, each taken from its own provider at
 * call time.
 */
package app.usecase;

import com.app.domain.repository.LocationRepository;
import com.app.domain.usecase.SelectedMsp;
import com.app.threading.CheckThread;

import javax.inject.Provider;

public final class GetLocationsFactory implements Provider {
    public final Provider<LocationRepository> locationRepository;
    public final Provider<SelectedMsp> selectedMsp;
    public final Provider<CheckThread> checkThread;

    @Override
    public Object get() {
        // Arguments follow GetLocationsImpl's constructor order: location repository, selected
        // MSP, thread check.
        return new GetLocationsImpl(locationRepository.get(),
                selectedMsp.get(),
                checkThread.get());
    }


    public GetLocationsFactory(Provider<LocationRepository> locationRepositoryProvider,
                               Provider<SelectedMsp> selectedMspProvider,
                               Provider<CheckThread> checkThreadProvider) {
        locationRepository = locationRepositoryProvider;
        selectedMsp = selectedMspProvider;
        checkThread = checkThreadProvider;
    }
}
