/*
 * Builds a new SelectPrimaryVehicleImpl on each get() call from the preference repository and
 * thread checker providers.
 */
package app.usecase;

import app.core.domain.repository.PreferenceRepository;
import app.core.threading.CheckThread;

public final class SelectPrimaryVehicleFactory implements javax.inject.Provider {
    public final javax.inject.Provider<CheckThread> checkThreadProvider;
    public final javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider;

    @Override
    public Object get() {
        // Both providers are resolved again on each call, and the arguments follow
        // SelectPrimaryVehicleImpl's constructor order: preferences, then the thread checker.
        return new SelectPrimaryVehicleImpl(preferenceRepositoryProvider.get(),
                checkThreadProvider.get());
    }

    public SelectPrimaryVehicleFactory(javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider,
                                       javax.inject.Provider<CheckThread> checkThreadProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.checkThreadProvider = checkThreadProvider;
    }

}
