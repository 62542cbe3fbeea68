/*
 * Holds the preferences, the analytics service and the optional scheduler it is built with, and
 * refuses null for any of them; it has no behaviour of its own.
 */
package app.usecase;

import app.core.domain.repository.PreferenceRepository;
import app.core.platform.adapter.data.Scheduler;
import app.core.services.Analytics;
import app.util.Optional;

import kotlin.jvm.internal.Intrinsics;

/**
 * What TrackerFactory builds: the preferences, the analytics service and the optional scheduler it
 * is given. No caller reaches it.
 */
final public class TrackerImpl {

    public final PreferenceRepository preferenceRepository;
    public final Analytics analytics;
    public final Optional<Scheduler> scheduler;

    public TrackerImpl(PreferenceRepository preferenceRepository, Analytics analytics,
                       Optional<Scheduler> scheduler) {
        // Each check throws at construction when its argument is null, so none of the fields is
        // ever null; a missing scheduler has to come in as None.
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");

        this.preferenceRepository = preferenceRepository;
        this.analytics = analytics;
        this.scheduler = scheduler;
    }
}
