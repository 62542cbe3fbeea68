package app.account.flow;

import app.domain.usecase.card.GetChargeCards;

/**
 * Builds a new ChargeCardsViewModel, which starts loading cards, on every get().
 */
public final class ChargeCardsViewModelProvider implements s1.a.a {
   public final s1.a.a<r1.c.w> workScheduler;
   public final s1.a.a<r1.c.w> uiScheduler;
   public final s1.a.a<GetChargeCards> getChargeCards;

   public ChargeCardsViewModelProvider(s1.a.a<r1.c.w> workS, s1.a.a<r1.c.w> uiS, s1.a.a<GetChargeCards> getChargeCards) {
      this.workScheduler = workS;
      this.uiScheduler = uiS;
      this.getChargeCards = getChargeCards;
   }

   @Override
   public Object get() {
      // The work scheduler comes before the ui scheduler; both have the same type, so a swap would
      // still compile.
      return new ChargeCardsViewModel(this.workScheduler.get(), this.uiScheduler.get(), this.getChargeCards.get());
   }
}
