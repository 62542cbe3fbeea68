/*
 * Creates a new ObserveConfigurationUseCase on every get call, asking the injected provider for
 * the configuration repository each time rather than holding one itself.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;

import javax.inject.Provider;

/**
 * [ObserveConfigurationUseCaseFactory] instances provide dependencies to create
 * [ObserveConfigurationUseCase] instances.
 */
public final class ObserveConfigurationUseCaseFactory implements Provider {

    @Override
    public Object get() {
        // Returns Object because the raw Provider type is implemented.
        return new ObserveConfigurationUseCase(repositoryProvider.get());
    }

    public final Provider<ChargePointConfigurationRepository> repositoryProvider;

    public ObserveConfigurationUseCaseFactory(Provider<ChargePointConfigurationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
