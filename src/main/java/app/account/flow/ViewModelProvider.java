package app.account.flow;

import android.app.Application;

import app.account.common.LocationRepository;
import app.account.common.PreferenceStore;
import app.di.DependencyModule;
import app.domain.repository.ChargeCardsRepository;
import app.domain.repository.UserTracker;

/**
 * Builds an OnboardingViewModel from eight injected sources, and makes a new one on each get().
 */
public final class ViewModelProvider implements s1.a.a {
   public final s1.a.a<Application> application;
   /**
    * The two scheduler sources share the r1.c.w type; order alone separates work from ui.
    */
   public final s1.a.a<r1.c.w> workScheduler;
   public final s1.a.a<r1.c.w> uiScheduler;
   public final s1.a.a<LocationRepository> locationRepository;
   public final s1.a.a<PreferenceStore> preferences;
   public final s1.a.a<ChargeCardsRepository> chargeCardsRepository;
   public final s1.a.a<UserTracker> tracker;
   /**
    * The field named analytics holds the DependencyModule source.
    */
   public final s1.a.a<DependencyModule> analytics;

   public ViewModelProvider(s1.a.a<Application> app, s1.a.a<r1.c.w> workS, s1.a.a<r1.c.w> uiS, s1.a.a<LocationRepository> locationRepo, s1.a.a<PreferenceStore> preferences, s1.a.a<ChargeCardsRepository> chargeCardsRepo, s1.a.a<UserTracker> tracker, s1.a.a<DependencyModule> an) {
      this.application = app;
      this.workScheduler = workS;
      this.uiScheduler = uiS;
      this.locationRepository = locationRepo;
      this.preferences = preferences;
      this.chargeCardsRepository = chargeCardsRepo;
      this.tracker = tracker;
      this.analytics = an;
   }

   @Override
   public Object get() {
      // Argument order must match the OnboardingViewModel constructor, because same-typed
      // scheduler arguments would still compile if swapped.
      return new OnboardingViewModel(this.application.get(), this.workScheduler.get(), this.uiScheduler.get(), this.locationRepository.get(), this.preferences.get(), this.chargeCardsRepository.get(), this.tracker.get(), this.analytics.get());
   }
}
