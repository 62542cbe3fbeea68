/*
 * Dependency provider that builds a new ChargePointConfigUseCase on every get(), pulling a
 * repository from its own provider each time. Whether those repositories are shared is up to that
 * provider.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;

import javax.inject.Provider;

public final class ChargePointConfigUseCaseFactory implements Provider<ChargePointConfigUseCase> {
    public final Provider<ChargePointConfigurationRepository> configurationRepositoryProvider;

    public ChargePointConfigUseCaseFactory(Provider<ChargePointConfigurationRepository> configurationRepositoryProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public ChargePointConfigUseCase get() {
        return new ChargePointConfigUseCase(configurationRepositoryProvider.get());
    }
}
