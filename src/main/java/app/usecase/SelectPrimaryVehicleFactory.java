package app.usecase;

import app.core.domain.repository.PreferenceRepository;
import app.core.threading.CheckThread;

/**
 * Builds a new SelectPrimaryVehicleImpl on every get(), resolving each provider again for that
 * call.
 */
public final class SelectPrimaryVehicleFactory implements s1.a.a {
    public final s1.a.a<CheckThread> checkThreadProvider;
    public final s1.a.a<PreferenceRepository> preferenceRepositoryProvider;

    @Override
    public Object get() {
        // The arguments go in as preferences, then thread checker, matching the constructor order.
        return new SelectPrimaryVehicleImpl(preferenceRepositoryProvider.get(),
                checkThreadProvider.get());
    }

    public SelectPrimaryVehicleFactory(s1.a.a<PreferenceRepository> preferenceRepositoryProvider,
                                       s1.a.a<CheckThread> checkThreadProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.checkThreadProvider = checkThreadProvider;
    }

}
