/*
 * Creates a new TrackerImpl on each get() call from the preference repository, analytics and an
 * optional scheduler, each provider queried again.
 */
package app.usecase;

import app.core.domain.repository.PreferenceRepository;
import app.util.Optional;
import app.core.platform.adapter.data.Scheduler;
import app.core.services.Analytics;

public final class TrackerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Analytics> analyticsProvider;
    /**
     * Supplies an Optional that may hold no Scheduler; it reaches TrackerImpl as is, without being
     * unwrapped.
     */
    public final javax.inject.Provider<Optional<Scheduler>> optionalProvider;
    public final javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider;

    @Override
    public Object get() {
        // The order is preferences, analytics, then the optional scheduler, matching this
        // constructor's parameters.
        return new TrackerImpl(preferenceRepositoryProvider.get(),
                analyticsProvider.get(), optionalProvider.get());
    }

    public TrackerFactory(javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider,
                          javax.inject.Provider<Analytics> analyticsProvider,
                          javax.inject.Provider<Optional<Scheduler>> optionalProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.optionalProvider = optionalProvider;
    }
}
