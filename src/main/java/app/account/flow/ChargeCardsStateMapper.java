package app.account.flow;

import app.domain.model.ChargeCards;

/**
 * Maps ChargeCards to an alert state, keyed on how many cards there are.
 */
public final class ChargeCardsStateMapper<T, R> implements r1.c.h0.k {
   public static final ChargeCardsStateMapper INSTANCE = new ChargeCardsStateMapper<>();

   @Override
   public Object apply(Object o) {
      ChargeCards chargeCards = (ChargeCards) o;
      t1.m.b.i.d(chargeCards, "chargeCards");
      if (chargeCards instanceof ChargeCards.ChargeCard) {
         ChargeCards.ChargeCard loaded = (ChargeCards.ChargeCard) chargeCards;
         // An empty list, or a ChargeCards that is not a ChargeCard, gives NoCards.
         if (!loaded.cards.isEmpty()) {
            // For example, one card gives SingleCard with its number, while three cards give
            // MultipleCards with no number.
            if (loaded.cards.size() == 1) {
               String number = t1.i.l.l(loaded.cards).number;
               t1.m.b.i.b(number);
               return new AlertViewModel.AlertState.SingleCard(number);
            }
            return AlertViewModel.AlertState.MultipleCards.INSTANCE;
         }
      }

      return AlertViewModel.AlertState.NoCards.INSTANCE;
   }
}
