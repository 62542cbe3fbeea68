/*
 * Fetches the configuration for a charge token by returning the configuration repository's
 * token-state stream for it, unchanged.
 */
package app.chargepoint.usecase;

import app.chargepoint.model.ChargeToken;
import app.chargepoint.repository2.ChargePointConfigurationRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delegate calls to [ChargePointConfigurationRepository].
 */
public final class ChargePointConfigUseCase implements ChargePointConfigFetcher {

    public final ChargePointConfigurationRepository configurationRepository;

    public ChargePointConfigUseCase(ChargePointConfigurationRepository chargePointConfigurationRepository) {
        // Fails at construction on a null repository instead of at the first fetch.
        Intrinsics.checkNotNullParameter(chargePointConfigurationRepository, "chargePointConfigurationRepository");
        configurationRepository = chargePointConfigurationRepository;
    }

    @Override
    public Observable<Result> fetchConfiguration(ChargeToken chargeToken) {
        Intrinsics.checkNotNullParameter(chargeToken, "chargeToken");
        // Errors, threading and completion of the stream are whatever the repository gives.
        return configurationRepository.observeTokenState(chargeToken);
    }

}
