package app.account.flow;

import android.app.Application;

import app.account.common.LocationRepository;
import app.account.common.PreferenceStore;
import app.di.DependencyModule;
import app.domain.repository.ChargeCardsRepository;
import app.domain.repository.UserTracker;

/**
 * Builds an OnboardingViewModel2 from eight injected sources, and makes a new one on each get().
 */
public final class ViewModelProvider implements javax.inject.Provider {
   public final javax.inject.Provider<Application> application;
   /**
    * The two scheduler sources share the io.reactivex.Scheduler type; order alone separates work from ui.
    */
   public final javax.inject.Provider<io.reactivex.Scheduler> workScheduler;
   public final javax.inject.Provider<io.reactivex.Scheduler> uiScheduler;
   public final javax.inject.Provider<LocationRepository> locationRepository;
   public final javax.inject.Provider<PreferenceStore> preferences;
   public final javax.inject.Provider<ChargeCardsRepository> chargeCardsRepository;
   public final javax.inject.Provider<UserTracker> tracker;
   /**
    * The field named analytics holds the DependencyModule source.
    */
   public final javax.inject.Provider<DependencyModule> analytics;

   public ViewModelProvider(javax.inject.Provider<Application> app, javax.inject.Provider<io.reactivex.Scheduler> workS, javax.inject.Provider<io.reactivex.Scheduler> uiS, javax.inject.Provider<LocationRepository> locationRepo, javax.inject.Provider<PreferenceStore> preferences, javax.inject.Provider<ChargeCardsRepository> chargeCardsRepo, javax.inject.Provider<UserTracker> tracker, javax.inject.Provider<DependencyModule> an) {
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
      // Argument order must match the OnboardingViewModel2 constructor, because same-typed
      // scheduler arguments would still compile if swapped.
      return new OnboardingViewModel2(this.application.get(), this.workScheduler.get(), this.uiScheduler.get(), this.locationRepository.get(), this.preferences.get(), this.chargeCardsRepository.get(), this.tracker.get(), this.analytics.get());
   }
}
