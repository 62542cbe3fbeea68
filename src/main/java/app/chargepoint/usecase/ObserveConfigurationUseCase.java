/*
 * Exposes the configuration repository's configuration stream through invoke with no mapping,
 * filtering or threading, so emissions, errors and completion are exactly those of the repository.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;

import io.reactivex.Observable;

/**
 * Use case to observe the ChargePoint configuration from the
 * configuration repository.
 */
public final class ObserveConfigurationUseCase implements ConfigurationUseCase {

    @Override
    public Observable<Configuration> invoke() {
        // Each call returns the repository's observable for that call; nothing is cached here.
        return repository.observeConfiguration();
    }

    public final ChargePointConfigurationRepository repository;

    public ObserveConfigurationUseCase(ChargePointConfigurationRepository chargePointConfigurationRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointConfigurationRepository, "chargePointConfigurationRepository");

        this.repository = chargePointConfigurationRepository;
    }
}
