/*
 * Builds a new UpdateUseCaseImpl on every get call, asking the injected provider for the update
 * repository at that moment, so the factory holds no use case itself.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointUpdateRepository;

import javax.inject.Provider;

/**
 * Factory to provide the dependencies of [UpdateUseCaseImpl].
 */
public final class UpdateUseCaseFactory implements Provider {

    public final Provider<ChargePointUpdateRepository> repositoryProvider;

    public UpdateUseCaseFactory(Provider<ChargePointUpdateRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new UpdateUseCaseImpl(repositoryProvider.get());
    }
}
