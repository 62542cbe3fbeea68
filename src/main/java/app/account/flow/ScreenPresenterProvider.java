/*
 * Injection provider that builds a ScreenPresenter from ten injected sources. Its constructor only
 * keeps the Provider handles. Each get() resolves every source in field order and passes the
 * results to a new ScreenPresenter. Each call therefore yields a fresh presenter over whatever
 * instances the sources hand out at that moment.
 */
package app.account.flow;

import android.app.Application;

import app.account.data.MapStore;
import app.core.ui.connector.ConnectorFactory;
import app.domain.usecase.PermissionChecker;
import app.domain.repository.PreferencesRepository;
import app.domain.repository.SettingsRepository;
import app.domain.tracking.events.AnalyticsTracker;
import app.tracking.ResourceProvider;

public final class ScreenPresenterProvider implements javax.inject.Provider {
   public final javax.inject.Provider<Application> application;
   /**
    * Two sources share the io.reactivex.Scheduler type, so only their position tells them apart: work first, then
    * main.
    */
   public final javax.inject.Provider<io.reactivex.Scheduler> workScheduler;
   public final javax.inject.Provider<io.reactivex.Scheduler> mainScheduler;
   public final javax.inject.Provider<PermissionChecker> repository;
   public final javax.inject.Provider<SettingsRepository> settings;
   public final javax.inject.Provider<AnalyticsTracker> analytics;
   public final javax.inject.Provider<PreferencesRepository> preferences;
   public final javax.inject.Provider<ResourceProvider> resourceProvider;
   public final javax.inject.Provider<MapStore> mapStore;
   public final javax.inject.Provider<ConnectorFactory> router;

   /**
    * Parameter order mirrors the fields, with the work and main schedulers as the second and third
    * arguments.
    */
   public ScreenPresenterProvider(javax.inject.Provider<Application> app, javax.inject.Provider<io.reactivex.Scheduler> workS, javax.inject.Provider<io.reactivex.Scheduler> mainS, javax.inject.Provider<PermissionChecker> repo, javax.inject.Provider<SettingsRepository> settings, javax.inject.Provider<AnalyticsTracker> analytics, javax.inject.Provider<PreferencesRepository> preferences, javax.inject.Provider<ResourceProvider> resources, javax.inject.Provider<MapStore> map, javax.inject.Provider<ConnectorFactory> router) {
      this.application = app;
      this.workScheduler = workS;
      this.mainScheduler = mainS;
      this.repository = repo;
      this.settings = settings;
      this.analytics = analytics;
      this.preferences = preferences;
      this.resourceProvider = resources;
      this.mapStore = map;
      this.router = router;
   }

   @Override
   public Object get() {
      // The argument order here must match the ScreenPresenter constructor. Swapping the two
      // Scheduler values, or any other same-typed pair, would still compile.
      return new ScreenPresenter(this.application.get(), this.workScheduler.get(), this.mainScheduler.get(), this.repository.get(), this.settings.get(), this.analytics.get(), this.preferences.get(), this.resourceProvider.get(), this.mapStore.get(), this.router.get());
   }
}
