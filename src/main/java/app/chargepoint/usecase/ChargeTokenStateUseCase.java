/*
 * Returns the charge token state as a Single by calling the token repository; nothing is
 * transformed or cached on the way.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargeTokenRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

/**
 * Delegate calls to [ChargeTokenRepository].
 */
public final class ChargeTokenStateUseCase implements ChargeTokenStateSource {

    public final ChargeTokenRepository repository;

    public ChargeTokenStateUseCase(ChargeTokenRepository repository) {
        // Rejects a null repository at construction.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single<State> invoke() {
        return repository.getChargeTokenState();
    }
}
