/*
 * Dependency-injection factory that builds a new GetSettledSessionImpl on each get() from a
 * session history repository and a CheckThread.
 */
package app.usecase;

import app.repository.SessionHistoryRepository;
import core.thread.CheckThread;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationRepoFactory implements Factory<GetSettledSessionImpl> {

    /**
     * Provides the SessionHistoryRepository, passed as the first constructor argument in get().
     */
    public final Provider<SessionHistoryRepository> locationRepositoryProvider;
    public final Provider<CheckThread> checkThreadProvider;

    public LocationRepoFactory(Provider<SessionHistoryRepository> locationRepositoryProvider,
        Provider<CheckThread> checkThreadProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.checkThreadProvider = checkThreadProvider;
    }

    @Override
    public GetSettledSessionImpl get() {
        return new GetSettledSessionImpl(locationRepositoryProvider.get(), checkThreadProvider.get());
    }
}
