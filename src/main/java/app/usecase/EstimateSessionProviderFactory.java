/*
 * Dependency-injection factory whose get() builds a new EstimateSessionProvider each time, taking
 * a value from the CheckThread provider on every call.
 */
package app.usecase;

import core.thread.CheckThread;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EstimateSessionProviderFactory implements Factory<EstimateSessionProvider> {
    public final Provider<CheckThread> checkThreadProvider;

    public EstimateSessionProviderFactory(
        Provider<CheckThread> checkThreadProvider2
    ) {
        checkThreadProvider = checkThreadProvider2;
    }

    @Override
    public EstimateSessionProvider get() {
        return new EstimateSessionProvider(checkThreadProvider.get());
    }
}
