/*
 * Builds a new AuthorizeUseCaseImpl on every get call, asking the injected provider for the
 * configuration repository each time, so this factory keeps no instance of its own.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;

import javax.inject.Provider;

/**
 * Factory to provide the dependencies of [AuthorizeUseCaseImpl].
 */
public final class AuthorizeUseCaseFactory implements Provider {

    public final Provider<ChargePointConfigurationRepository> repositoryProvider;

    public AuthorizeUseCaseFactory(Provider<ChargePointConfigurationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new AuthorizeUseCaseImpl(repositoryProvider.get());
    }
}
