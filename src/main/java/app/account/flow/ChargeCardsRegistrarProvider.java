/*
 * Injection provider that builds a ChargeCardsRegistrar from nine injected sources. The
 * constructor only stores the Provider handles and resolves none of them. Each get() calls every
 * source's get() in field order and passes the results straight to a new ChargeCardsRegistrar.
 * Each call therefore yields a fresh registrar over whatever instances the sources hand out at
 * that moment.
 */
package app.account.flow;

import android.app.AlarmManager;
import android.app.Application;

import shared.app.data.DependencyModule;
import app.data.local.TokenStore;
import app.domain.usecase.card.ChargeCardsInteractor;
import app.domain.usecase.card.RegistrationInteractor;
import app.domain.usecase.card.RegistrationRepository;

public final class ChargeCardsRegistrarProvider implements javax.inject.Provider {
   public final javax.inject.Provider<Application> application;
   public final javax.inject.Provider<RegistrationRepository> registrationRepository;
   public final javax.inject.Provider<TokenStore> tokenStore;
   public final javax.inject.Provider<ChargeCardsInteractor> chargeCardsInteractor;
   public final javax.inject.Provider<RegistrationInteractor> registrationInteractor;
   public final javax.inject.Provider<DependencyModule> analytics;
   public final javax.inject.Provider<AlarmManager> alarmManager;
   /**
    * The two io.reactivex.Scheduler sources are told apart only by order: work first, then ui.
    */
   public final javax.inject.Provider<io.reactivex.Scheduler> workScheduler;
   public final javax.inject.Provider<io.reactivex.Scheduler> uiScheduler;

   /**
    * Parameters arrive in the same order as the fields: workS is stored as the work scheduler and
    * uiS as the ui one. Both have the same type, so a caller that swapped them would still
    * compile.
    */
   public ChargeCardsRegistrarProvider(javax.inject.Provider<Application> app, javax.inject.Provider<RegistrationRepository> repo, javax.inject.Provider<TokenStore> tokenStore, javax.inject.Provider<ChargeCardsInteractor> interactors, javax.inject.Provider<RegistrationInteractor> registration, javax.inject.Provider<DependencyModule> analytics, javax.inject.Provider<AlarmManager> alarmManager, javax.inject.Provider<io.reactivex.Scheduler> workS, javax.inject.Provider<io.reactivex.Scheduler> uiS) {
      this.application = app;
      this.registrationRepository = repo;
      this.tokenStore = tokenStore;
      this.chargeCardsInteractor = interactors;
      this.registrationInteractor = registration;
      this.analytics = analytics;
      this.alarmManager = alarmManager;
      this.workScheduler = workS;
      this.uiScheduler = uiS;
   }

   @Override
   public Object get() {
      // The argument order here must match the ChargeCardsRegistrar constructor. The compiler
      // would not catch the two Scheduler values reversed, or any other same-typed pair.
      return new ChargeCardsRegistrar(this.application.get(), this.registrationRepository.get(), this.tokenStore.get(), this.chargeCardsInteractor.get(), this.registrationInteractor.get(), this.analytics.get(), this.alarmManager.get(), this.workScheduler.get(), this.uiScheduler.get());
   }
}
