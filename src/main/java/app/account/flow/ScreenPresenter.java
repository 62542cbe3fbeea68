/*
 * Holds the ten dependencies passed to its constructor in public final fields and has no behaviour
 * of its own. Its users read the fields directly.
 */
package app.account.flow;

import android.app.Application;

import app.account.data.MapStore;
import app.core.ui.connector.ConnectorFactory;
import app.domain.repository.PreferencesRepository;
import app.domain.repository.SettingsRepository;
import app.domain.tracking.events.AnalyticsTracker;
import app.domain.usecase.PermissionChecker;
import app.tracking.ResourceProvider;

import io.reactivex.Scheduler;

/**
 * The presenter that ScreenPresenterProvider builds, holding the ten sources it is given: the app,
 * the work and main schedulers, permissions, settings, analytics, preferences, strings, the map
 * store and the connector factory. Nothing reads it yet.
 */
public final class ScreenPresenter {
    /**
     * The type is Application rather than an Activity, so holding it does not keep a single screen
     * alive.
     */
    public final Application application;
    /**
     * Both schedulers have the same type, so swapping the second and third constructor arguments
     * still compiles. The work scheduler comes second and the main scheduler third.
     */
    public final Scheduler workScheduler;
    public final Scheduler mainScheduler;
    public final PermissionChecker permissionChecker;
    public final SettingsRepository settings;
    public final AnalyticsTracker analytics;
    public final PreferencesRepository preferences;
    public final ResourceProvider resourceProvider;
    public final MapStore mapStore;
    public final ConnectorFactory connectorFactory;

    /**
     * Each argument is stored as given, with no null checks, so a null dependency only shows up
     * when someone reads that field.
     */
    public ScreenPresenter(Application application, Scheduler workScheduler, Scheduler mainScheduler,
            PermissionChecker permissionChecker, SettingsRepository settings, AnalyticsTracker analytics,
            PreferencesRepository preferences, ResourceProvider resourceProvider, MapStore mapStore,
            ConnectorFactory connectorFactory) {
        this.application = application;
        this.workScheduler = workScheduler;
        this.mainScheduler = mainScheduler;
        this.permissionChecker = permissionChecker;
        this.settings = settings;
        this.analytics = analytics;
        this.preferences = preferences;
        this.resourceProvider = resourceProvider;
        this.mapStore = mapStore;
        this.connectorFactory = connectorFactory;
    }
}
