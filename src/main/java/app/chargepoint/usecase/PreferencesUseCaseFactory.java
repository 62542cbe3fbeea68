/*
 * Builds a new PreferencesUseCaseImpl on every get call from a configuration repository and a
 * CheckThread, each taken from its own provider at that moment.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;
import app.core.threading.CheckThread;

import javax.inject.Provider;

public final class PreferencesUseCaseFactory implements Provider {

    @Override
    public Object get() {
        // The repository goes first, matching the constructor, even though the fields are declared
        // in the other order.
        return new PreferencesUseCaseImpl(repositoryProvider.get(), checkThreadProvider.get());
    }

    public final Provider<CheckThread> checkThreadProvider;

    public final Provider<ChargePointConfigurationRepository> repositoryProvider;

    public PreferencesUseCaseFactory(Provider<ChargePointConfigurationRepository> repositoryProvider,
                                     Provider<CheckThread> checkThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.checkThreadProvider = checkThreadProvider;
    }
}
