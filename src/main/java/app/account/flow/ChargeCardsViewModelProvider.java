/*
 * Injection provider whose get() resolves the work scheduler, the ui scheduler and GetChargeCards,
 * then builds a new ChargeCardsViewModel from them. That view model starts its card load straight
 * away.
 */
package app.account.flow;

import app.domain.usecase.card.GetChargeCards;

public final class ChargeCardsViewModelProvider implements javax.inject.Provider {
   public final javax.inject.Provider<io.reactivex.Scheduler> workScheduler;
   public final javax.inject.Provider<io.reactivex.Scheduler> uiScheduler;
   public final javax.inject.Provider<GetChargeCards> getChargeCards;

   public ChargeCardsViewModelProvider(javax.inject.Provider<io.reactivex.Scheduler> workS, javax.inject.Provider<io.reactivex.Scheduler> uiS, javax.inject.Provider<GetChargeCards> getChargeCards) {
      this.workScheduler = workS;
      this.uiScheduler = uiS;
      this.getChargeCards = getChargeCards;
   }

   @Override
   public Object get() {
      // The work scheduler must come before the ui scheduler here. Both are Scheduler, so a swap
      // would compile.
      return new ChargeCardsViewModel(this.workScheduler.get(), this.uiScheduler.get(), this.getChargeCards.get());
   }
}
