package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointUpdateRepository;

import javax.inject.Provider;

/**
 * Factory to provide the dependencies of [UpdateUseCaseImpl].
 */
public final class UpdateUseCaseFactory implements a {

    public final a<ChargePointUpdateRepository> repositoryProvider;

    public UpdateUseCaseFactory(a<ChargePointUpdateRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // A new UpdateUseCaseImpl per call, with the repository fetched again.
        return new UpdateUseCaseImpl(repositoryProvider.get());
    }
}
