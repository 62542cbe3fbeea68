package app.account.flow;

import android.app.Application;

import app.account.data.MapStore;
import app.account.model.ConnectorFactory;
import app.domain.repository.PermissionChecker;
import app.domain.repository.PreferencesRepository;
import app.domain.repository.SettingsRepository;
import app.domain.tracking.events.AnalyticsTracker;
import app.resources.ResourceProvider;

/**
 * Builds a ScreenPresenter from ten injected sources; nothing is cached here, so every get()
 * yields a fresh presenter.
 */
public final class ScreenPresenterProvider implements s1.a.a {
   public final s1.a.a<Application> application;
   /**
    * Two sources share the r1.c.w type, so only their position tells them apart: work first, then
    * main.
    */
   public final s1.a.a<r1.c.w> workScheduler;
   public final s1.a.a<r1.c.w> mainScheduler;
   /**
    * The field named repository holds the PermissionChecker source, and router holds the
    * ConnectorFactory source.
    */
   public final s1.a.a<PermissionChecker> repository;
   public final s1.a.a<SettingsRepository> settings;
   public final s1.a.a<AnalyticsTracker> analytics;
   public final s1.a.a<PreferencesRepository> preferences;
   public final s1.a.a<ResourceProvider> resourceProvider;
   public final s1.a.a<MapStore> mapStore;
   public final s1.a.a<ConnectorFactory> router;

   public ScreenPresenterProvider(s1.a.a<Application> app, s1.a.a<r1.c.w> workS, s1.a.a<r1.c.w> mainS, s1.a.a<PermissionChecker> repo, s1.a.a<SettingsRepository> settings, s1.a.a<AnalyticsTracker> analytics, s1.a.a<PreferencesRepository> preferences, s1.a.a<ResourceProvider> resources, s1.a.a<MapStore> map, s1.a.a<ConnectorFactory> router) {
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
      // Argument order must match the ScreenPresenter constructor; swapping the two scheduler
      // arguments would still compile.
      return new ScreenPresenter(this.application.get(), this.workScheduler.get(), this.mainScheduler.get(), this.repository.get(), this.settings.get(), this.analytics.get(), this.preferences.get(), this.resourceProvider.get(), this.mapStore.get(), this.router.get());
   }
}
