/*
 * Builds a new ChargeTokenStateUseCase on every get(), wrapping the repository its provider
 * returns at that call; nothing is cached in this class.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargeTokenRepository;

import javax.inject.Provider;

public final class ChargeTokenStateUseCaseFactory implements Provider<ChargeTokenStateUseCase> {
    public final Provider<ChargeTokenRepository> repositoryProvider;

    public ChargeTokenStateUseCaseFactory(Provider<ChargeTokenRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChargeTokenStateUseCase get() {
        return new ChargeTokenStateUseCase(repositoryProvider.get());
    }
}
