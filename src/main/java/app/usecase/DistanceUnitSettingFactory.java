package app.usecase;

import com.app.domain.repository.PreferenceRepository;
import com.app.threading.CheckThread;

import javax.inject.Provider;

/**
 * Each get() builds a new DistanceUnitSettingImpl from the repository and thread-check providers,
 * in that order.
 */
public final class DistanceUnitSettingFactory implements a {
    public final a<PreferenceRepository> repository;
    public final a<CheckThread> checkThread;

    @Override
    public Object get() {
        return new DistanceUnitSettingImpl(repository.get(), checkThread.get());
    }

    public DistanceUnitSettingFactory(a<PreferenceRepository> repositoryProvider,
                                      a<CheckThread> checkThreadProvider) {
        this.repository = repositoryProvider;
        this.checkThread = checkThreadProvider;
    }
}
