/*
 * Provider that builds a new SessionStatusRepository from the current LocalStore on each get(), so
 * any sharing of its relay depends on how this provider is scoped.
 */
package app.session.repository2;

import app.charging.data.local.store.LocalStore;

public final class SessionStatusRepositoryFactory implements javax.inject.Provider {

    public final javax.inject.Provider<LocalStore> localStoreProvider;

    public SessionStatusRepositoryFactory(final javax.inject.Provider<LocalStore> localStoreProvider) {
        this.localStoreProvider = localStoreProvider;
    }

    @Override
    public Object get() {
        return new SessionStatusRepository(this.localStoreProvider.get());
    }
}
