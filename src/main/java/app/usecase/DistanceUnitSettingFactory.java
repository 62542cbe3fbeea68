/*
 * Injection provider that builds a new DistanceUnitSettingImpl on each get(), taking the
 * preference repository and the thread check from their own providers at that moment.
 */
package app.usecase;

import com.app.domain.repository.PreferenceRepository;
import com.app.threading.CheckThread;

import javax.inject.Provider;

public final class DistanceUnitSettingFactory implements Provider {
    public final Provider<PreferenceRepository> repository;
    public final Provider<CheckThread> checkThread;

    @Override
    public Object get() {
        // The repository goes first, matching the constructor's parameter order.
        return new DistanceUnitSettingImpl(repository.get(), checkThread.get());
    }

    public DistanceUnitSettingFactory(Provider<PreferenceRepository> repositoryProvider,
                                      Provider<CheckThread> checkThreadProvider) {
        this.repository = repositoryProvider;
        this.checkThread = checkThreadProvider;
    }
}
