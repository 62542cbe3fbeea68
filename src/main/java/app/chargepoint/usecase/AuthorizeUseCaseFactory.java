package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;

import javax.inject.Provider;

/**
 * Factory to provide the dependencies of [AuthorizeUseCaseImpl].
 */
public final class AuthorizeUseCaseFactory implements a {

    public final a<ChargePointConfigurationRepository> repositoryProvider;

    public AuthorizeUseCaseFactory(a<ChargePointConfigurationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // A fresh AuthorizeUseCaseImpl per call, with a repository taken anew from the provider.
        return new AuthorizeUseCaseImpl(repositoryProvider.get());
    }
}
