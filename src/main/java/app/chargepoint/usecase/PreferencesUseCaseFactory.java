package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;
import app.threading.CheckThread;

import javax.inject.Provider;

/**
 * Each get builds a new PreferencesUseCaseImpl. The repository comes first, matching the impl
 * constructor.
 */
public final class PreferencesUseCaseFactory implements a {

    @Override
    public Object get() {
        return new PreferencesUseCaseImpl(repositoryProvider.get(), checkThreadProvider.get());
    }

    public final a<CheckThread> checkThreadProvider;

    public final a<ChargePointConfigurationRepository> repositoryProvider;

    public PreferencesUseCaseFactory(a<ChargePointConfigurationRepository> repositoryProvider,
                                     a<CheckThread> checkThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.checkThreadProvider = checkThreadProvider;
    }
}
