/*
 * Builds a new AvailabilityUseCaseImpl on every get call, asking each provider for its repository
 * at that moment; the configuration repository comes first and the update repository second,
 * matching the constructor's parameter order.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;
import app.chargepoint.repository2.ChargePointUpdateRepository;

import javax.inject.Provider;

/**
 * Factory to provide the dependencies of [AvailabilityUseCaseImpl].
 */
public final class AvailabilityUseCaseFactory implements Provider {

    public final Provider<ChargePointConfigurationRepository> repositoryProvider;

    public final Provider<ChargePointUpdateRepository> updateRepositoryProvider;

    public AvailabilityUseCaseFactory(Provider<ChargePointConfigurationRepository> repositoryProvider,
                                      Provider<ChargePointUpdateRepository> updateRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.updateRepositoryProvider = updateRepositoryProvider;
    }

    @Override
    public Object get() {
        // The two arguments have different interface types, so swapping them would not compile.
        return new AvailabilityUseCaseImpl(repositoryProvider.get(),
                updateRepositoryProvider.get());
    }
}
