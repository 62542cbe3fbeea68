/*
 * Dependency-injection factory whose get() builds a new SelectedMspImpl from a session repository,
 * a charger repository, an estimate source and a CheckThread.
 */
package app.usecase;

import app.data.source.ChargerRepository;
import app.repository.SessionRepository;
import core.thread.CheckThread;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStreamFactory2 implements Factory<SelectedMspImpl> {
    public final Provider<SessionRepository> sessionRepositoryProvider;
    public final Provider<ChargerRepository> chargerRepositoryProvider;
    public final Provider<EstimateSource> estimateSourceProvider;
    public final Provider<CheckThread> checkThreadProvider;

    public SessionStreamFactory2(Provider<SessionRepository> sessionRepositoryProvider,
        Provider<ChargerRepository> chargerRepositoryProvider,
        Provider<EstimateSource> estimateSourceProvider,
        Provider<CheckThread> checkThreadProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.chargerRepositoryProvider = chargerRepositoryProvider;
        this.estimateSourceProvider = estimateSourceProvider;
        this.checkThreadProvider = checkThreadProvider;
    }

    @Override
    public SelectedMspImpl get() {
        // Each provider is called once per get(), in constructor-argument order. Whether
        // dependencies are shared between built instances is therefore decided by each provider.
        return new SelectedMspImpl(sessionRepositoryProvider.get(),
            chargerRepositoryProvider.get(),
            estimateSourceProvider.get(),
            checkThreadProvider.get());
    }
}
