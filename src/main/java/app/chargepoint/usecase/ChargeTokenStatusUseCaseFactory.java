/*
 * Builds a new ChargeTokenStatusUseCase on every get(), wrapping the repository its provider
 * returns at that call; nothing is cached in this class.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargeTokenRepository;

import javax.inject.Provider;

public final class ChargeTokenStatusUseCaseFactory implements Provider<ChargeTokenStatusUseCase> {
    public final Provider<ChargeTokenRepository> repositoryProvider;

    public ChargeTokenStatusUseCaseFactory(Provider<ChargeTokenRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChargeTokenStatusUseCase get() {
        return new ChargeTokenStatusUseCase(repositoryProvider.get());
    }
}
