/*
 * Builds a new ConnectionStatusUseCase on every get(), pulling a state use case and then a
 * configuration repository from their providers on each call.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;

import javax.inject.Provider;

public final class ConnectionStatusUseCaseFactory implements Provider<ConnectionStatusUseCase> {
    public final Provider<ChargePointStateUseCase> connectionRepositoryProvider;
    public final Provider<ChargePointConfigurationRepository> configurationRepositoryProvider;

    public ConnectionStatusUseCaseFactory(Provider<ChargePointStateUseCase> connectionRepositoryProvider, Provider<ChargePointConfigurationRepository> configurationRepositoryProvider) {
        this.connectionRepositoryProvider = connectionRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public ConnectionStatusUseCase get() {
        // Both providers are asked per call, so the scoping of the two parts is decided by those
        // providers, not here.
        return new ConnectionStatusUseCase(connectionRepositoryProvider.get(), configurationRepositoryProvider.get());
    }
}
