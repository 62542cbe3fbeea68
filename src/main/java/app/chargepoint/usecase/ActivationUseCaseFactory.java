/*
 * Builds a new ActivationUseCaseImpl on every get call, asking the injected provider for the
 * repository at that moment rather than when the factory is constructed.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ActivationRepository;

import javax.inject.Provider;

/**
 * Factory to provide the dependencies of [ActivationUseCaseImpl].
 */
public final class ActivationUseCaseFactory implements Provider {

    public final Provider<ActivationRepository> repositoryProvider;

    public ActivationUseCaseFactory(Provider<ActivationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new ActivationUseCaseImpl(repositoryProvider.get());
    }
}
