/*
 * Takes a SessionStatusMerger from the provider on each get and returns whatever invoke yields,
 * with no null check on that result.
 */
package app.di.relay;

import app.usecase.SessionStatusMerger;

import javax.inject.Provider;

public final class InvokingProvider implements Provider {
    public final Provider<SessionStatusMerger> provider;

    public InvokingProvider(Provider<SessionStatusMerger> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get().invoke();
    }
}
