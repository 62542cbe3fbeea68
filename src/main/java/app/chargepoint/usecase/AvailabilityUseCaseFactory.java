package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;
import app.chargepoint.repository2.ChargePointUpdateRepository;

import javax.inject.Provider;

/**
 * Factory to provide the dependencies of [AvailabilityUseCaseImpl].
 */
public final class AvailabilityUseCaseFactory implements a {

    public final a<ChargePointConfigurationRepository> repositoryProvider;

    public final a<ChargePointUpdateRepository> updateRepositoryProvider;

    public AvailabilityUseCaseFactory(a<ChargePointConfigurationRepository> repositoryProvider,
                                      a<ChargePointUpdateRepository> updateRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.updateRepositoryProvider = updateRepositoryProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the impl constructor: configuration repository first, update
        // repository second.
        return new AvailabilityUseCaseImpl(repositoryProvider.get(),
                updateRepositoryProvider.get());
    }
}
