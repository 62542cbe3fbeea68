package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;

import javax.inject.Provider;

/**
 * [ObserveConfigurationUseCaseFactory] instances provide dependencies to create
 * [ObserveConfigurationUseCase] instances.
 */
public final class ObserveConfigurationUseCaseFactory implements a {

    @Override
    public Object get() {
        // Builds a new use case per call, asking the provider again each time. Sharing depends on
        // that provider.
        return new ObserveConfigurationUseCase(repositoryProvider.get());
    }

    public final a<ChargePointConfigurationRepository> repositoryProvider;

    public ObserveConfigurationUseCaseFactory(a<ChargePointConfigurationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
