/*
 * Provider that builds a new BackendSessionRepository on every get() call. Each call pulls the
 * backend and the cache strategy from their own providers, so whether instances share those
 * collaborators depends on how the providers are scoped.
 */
package app.session.repository2;

import app.data.common.CacheStrategy;

public final class BackendSessionRepositoryFactory implements javax.inject.Provider
{

    public final javax.inject.Provider<app.core.data.api.repository.SessionRepository> backendProvider;
    public final javax.inject.Provider<CacheStrategy> cacheStrategyProvider;

    public BackendSessionRepositoryFactory(final javax.inject.Provider<app.core.data.api.repository.SessionRepository> backendProvider, final javax.inject.Provider<CacheStrategy> cacheStrategyProvider) {
        this.backendProvider = backendProvider;
        this.cacheStrategyProvider = cacheStrategyProvider;
    }

    /**
     * No caching happens here, so each call allocates a separate repository instance.
     */
    @Override
    public Object get() {
        final app.core.data.api.repository.SessionRepository backend = this.backendProvider.get();
        final CacheStrategy cacheStrategy = this.cacheStrategyProvider.get();
        return new BackendSessionRepository(backend, cacheStrategy);
    }
}
