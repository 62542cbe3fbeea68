/*
 * Builds a new ChargeTokensUseCaseImpl on every get call, pairing a configuration repository with
 * a SelectChargeTokenUseCase, each fetched from its own provider at that moment.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;

import javax.inject.Provider;

/**
 * Factory to provide the dependencies of [ChargeTokensUseCaseImpl].
 */
public final class ChargeTokensUseCaseFactory implements Provider {

    public final Provider<ChargePointConfigurationRepository> repositoryProvider;

    public final Provider<SelectChargeTokenUseCase> selectChargeTokenUseCaseProvider;

    public ChargeTokensUseCaseFactory(Provider<ChargePointConfigurationRepository> repositoryProvider,
                                      Provider<SelectChargeTokenUseCase> selectChargeTokenUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.selectChargeTokenUseCaseProvider = selectChargeTokenUseCaseProvider;
    }

    @Override
    public Object get() {
        // Argument order follows the constructor: repository first, then the selection use case;
        // the factory holds nothing beyond its two providers.
        return new ChargeTokensUseCaseImpl(repositoryProvider.get(),
                selectChargeTokenUseCaseProvider.get());
    }
}
