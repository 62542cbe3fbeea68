/*
 * Builds a new SerialsUseCaseImpl on every get(), from the serials repository its provider returns
 * at that call; nothing is cached here.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointSerialsRepository;

import javax.inject.Provider;

public final class ChargeTokenFactory implements Provider<SerialsUseCaseImpl> {
    public final Provider<ChargePointSerialsRepository> chargeProvider;

    public ChargeTokenFactory(Provider<ChargePointSerialsRepository> chargeProvider) {
        this.chargeProvider = chargeProvider;
    }

    @Override
    public SerialsUseCaseImpl get() {
        return new SerialsUseCaseImpl(chargeProvider.get());
    }
}
