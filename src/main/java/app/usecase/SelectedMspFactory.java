package app.usecase;

import app.core.domain.repository.LocationRepository;
import app.core.domain.usecase.SelectedMsp;
import app.core.threading.CheckThread;

/**
 * Builds a new SelectedMspLocationImpl on every get(), resolving each provider again for that
 * call.
 */
public final class SelectedMspFactory implements s1.a.a {
    public final s1.a.a<CheckThread> checkThreadProvider;
    public final s1.a.a<LocationRepository> locationRepositoryProvider;
    public final s1.a.a<SelectedMsp> selectedMspProvider;

    @Override
    public Object get() {
        // The arguments go in as location repository, selected Msp, thread checker, matching the
        // constructor order.
        return new SelectedMspLocationImpl(locationRepositoryProvider.get(), selectedMspProvider.get(),
                checkThreadProvider.get());
    }

    public SelectedMspFactory(s1.a.a<LocationRepository> locationRepositoryProvider,
                              s1.a.a<SelectedMsp> selectedMspProvider,
                              s1.a.a<CheckThread> checkThreadProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.selectedMspProvider = selectedMspProvider;
        this.checkThreadProvider = checkThreadProvider;
    }

}
