/*
 * Creates a new SessionStoreImpl on each get() call from a local session store, the preference
 * repository and the thread checker, each provider queried again.
 */
package app.usecase;

import app.core.domain.data.local.SessionStore;
import app.core.domain.repository.PreferenceRepository;
import app.core.threading.CheckThread;

public final class SessionStoreFactory implements javax.inject.Provider {
    public final javax.inject.Provider<CheckThread> checkThreadProvider;
    public final javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider;
    public final javax.inject.Provider<SessionStore> sessionStoreProvider;

    @Override
    public Object get() {
        // The argument order, session store then preferences then thread checker, follows
        // SessionStoreImpl's constructor and this constructor's parameters; the fields are
        // declared in a different order.
        return new SessionStoreImpl(sessionStoreProvider.get(), preferenceRepositoryProvider.get(),
                checkThreadProvider.get());
    }

    public SessionStoreFactory(javax.inject.Provider<SessionStore> sessionStoreProvider,
                               javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider,
                               javax.inject.Provider<CheckThread> checkThreadProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.checkThreadProvider = checkThreadProvider;
    }

}
