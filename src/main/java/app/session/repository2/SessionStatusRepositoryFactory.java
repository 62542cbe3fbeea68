package app.session.repository2;

import app.charging.data.local.store.LocalStore;

/**
 * Each get builds a new repository with its own stream, so instances share no state.
 */
public final class SessionStatusRepositoryFactory implements s1.a.a {

    public final s1.a.a<LocalStore> localStoreProvider;

    public SessionStatusRepositoryFactory(final s1.a.a<LocalStore> localStoreProvider) {
        this.localStoreProvider = localStoreProvider;
    }

    @Override
    public Object get() {
        return new SessionStatusRepository(this.localStoreProvider.get());
    }
}
