/*
 * Checks that the RfId and token name are non-null and hands them to the configuration
 * repository's authorize call, returning its Single unchanged.
 */
package app.chargepoint.usecase;

import app.chargepoint.model.RfId;
import app.chargepoint.model.TokenName;
import app.chargepoint.repository2.ChargePointConfigurationRepository;

import io.reactivex.Single;

/**
 * Use case for performing authorization operations.
 */
public final class AuthorizeUseCaseImpl implements AuthorizeUseCase {

    @Override
    public Single<Result> authorize(RfId rfId, TokenName tokenName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rfId, "rfId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenName, "tokenName");

        // No mapping or error handling is added here, so the caller receives the repository's
        // result and any error it emits exactly as they come.
        return repository.authorize(rfId, tokenName);
    }

    public final ChargePointConfigurationRepository repository;

    public AuthorizeUseCaseImpl(ChargePointConfigurationRepository chargePointConfigurationRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointConfigurationRepository, "chargePointConfigurationRepository");

        this.repository = chargePointConfigurationRepository;
    }
}
