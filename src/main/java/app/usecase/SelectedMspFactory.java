/*
 * Supplies the location lookup use case. The MSP source it receives is the stream that
 * GetLocationImpl switches on, and the location repository is what each lookup queries.
 */
package app.usecase;

import app.core.domain.repository.LocationRepository;
import app.core.domain.usecase.SelectedMsp;
import app.core.threading.CheckThread;

/**
 * Builds a new GetLocationImpl on every get(), resolving each provider again for that
 * call.
 */
public final class SelectedMspFactory implements javax.inject.Provider {
    public final javax.inject.Provider<CheckThread> checkThreadProvider;
    public final javax.inject.Provider<LocationRepository> locationRepositoryProvider;
    public final javax.inject.Provider<SelectedMsp> selectedMspProvider;

    @Override
    public Object get() {
        // The arguments follow GetLocationImpl's order, repository then MSP source then thread
        // checker, which matches this constructor's parameters rather than the field order.
        return new GetLocationImpl(locationRepositoryProvider.get(), selectedMspProvider.get(),
                checkThreadProvider.get());
    }

    public SelectedMspFactory(javax.inject.Provider<LocationRepository> locationRepositoryProvider,
                              javax.inject.Provider<SelectedMsp> selectedMspProvider,
                              javax.inject.Provider<CheckThread> checkThreadProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.selectedMspProvider = selectedMspProvider;
        this.checkThreadProvider = checkThreadProvider;
    }

}
