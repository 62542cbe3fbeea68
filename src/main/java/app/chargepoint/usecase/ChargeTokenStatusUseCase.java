/*
 * Fetches a charge token's status by calling the token repository's selectChargeToken with it, so
 * fetching a status and selecting the token are the same repository call.
 */
package app.chargepoint.usecase;

import app.chargepoint.model.ChargeToken;
import app.chargepoint.repository2.ChargeTokenRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

/**
 * Delegates calls to [ChargeTokenRepository].
 */
public final class ChargeTokenStatusUseCase implements ChargeTokenStatusFetcher {

    public final ChargeTokenRepository repository;

    public ChargeTokenStatusUseCase(ChargeTokenRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single<ChargeTokenSelection.Result> fetchStatus(ChargeToken chargeToken) {
        // A null token throws here before the repository is reached.
        Intrinsics.checkNotNullParameter(chargeToken, "chargeToken");
        return repository.selectChargeToken(chargeToken);
    }
}
