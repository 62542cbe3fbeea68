/*
 * Builds a new ConnectionStateUseCase on every get(), wrapping the repository its provider returns
 * at that call; nothing is cached in this class.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargeTokenRepository;

import javax.inject.Provider;

public final class ConnectionStateUseCaseFactory implements Provider<ConnectionStateUseCase> {
    public final Provider<ChargeTokenRepository> repositoryProvider;

    public ConnectionStateUseCaseFactory(Provider<ChargeTokenRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ConnectionStateUseCase get() {
        return new ConnectionStateUseCase(repositoryProvider.get());
    }
}
