/*
 * Despite its name, builds a new SelectChargeTokenUseCaseImpl on every get(), from whatever
 * repository its provider returns at that call, so no instance is cached in this class.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.SelectChargeTokenRepository;

import javax.inject.Provider;

public final class ChargeStatusRepositoryFactory implements Provider<SelectChargeTokenUseCaseImpl> {
    public final Provider<SelectChargeTokenRepository> chargeRepositoryProvider;

    public ChargeStatusRepositoryFactory(Provider<SelectChargeTokenRepository> chargeRepositoryProvider) {
        this.chargeRepositoryProvider = chargeRepositoryProvider;
    }

    @Override
    public SelectChargeTokenUseCaseImpl get() {
        return new SelectChargeTokenUseCaseImpl(chargeRepositoryProvider.get());
    }
}
