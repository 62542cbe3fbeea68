package app.account.flow;

import android.app.AlarmManager;
import android.app.Application;

import app.di.DependencyModule;
import app.domain.repository.TokenStore;
import app.domain.usecase.card.ChargeCardsInteractor;
import app.domain.usecase.card.RegistrationInteractor;
import app.domain.usecase.card.RegistrationRepository;

/**
 * Builds a ChargeCardsRegistrar from nine injected sources, with a new instance on each get().
 */
public final class ChargeCardsRegistrarProvider implements s1.a.a {
   public final s1.a.a<Application> application;
   public final s1.a.a<RegistrationRepository> registrationRepository;
   public final s1.a.a<TokenStore> tokenStore;
   public final s1.a.a<ChargeCardsInteractor> chargeCardsInteractor;
   public final s1.a.a<RegistrationInteractor> registrationInteractor;
   /**
    * The field named analytics holds the DependencyModule source.
    */
   public final s1.a.a<DependencyModule> analytics;
   public final s1.a.a<AlarmManager> alarmManager;
   /**
    * The two r1.c.w sources are told apart only by order: work first, then ui.
    */
   public final s1.a.a<r1.c.w> workScheduler;
   public final s1.a.a<r1.c.w> uiScheduler;

   public ChargeCardsRegistrarProvider(s1.a.a<Application> app, s1.a.a<RegistrationRepository> repo, s1.a.a<TokenStore> tokenStore, s1.a.a<ChargeCardsInteractor> interactors, s1.a.a<RegistrationInteractor> registration, s1.a.a<DependencyModule> analytics, s1.a.a<AlarmManager> alarmManager, s1.a.a<r1.c.w> workS, s1.a.a<r1.c.w> uiS) {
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
      // Argument order must match the ChargeCardsRegistrar constructor, and swapped scheduler
      // arguments would still compile.
      return new ChargeCardsRegistrar(this.application.get(), this.registrationRepository.get(), this.tokenStore.get(), this.chargeCardsInteractor.get(), this.registrationInteractor.get(), this.analytics.get(), this.alarmManager.get(), this.workScheduler.get(), this.uiScheduler.get());
   }
}
