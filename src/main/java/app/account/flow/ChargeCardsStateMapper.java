/*
 * Maps a loaded ChargeCards value to the alert state for card migration. Exactly one card gives
 * SingleCard with that card's number, and two or more give MultipleCards. An empty list or any
 * variant other than ChargeCard gives NoCards.
 */
package app.account.flow;

import app.domain.model.ChargeCards;

public final class ChargeCardsStateMapper<T, R> implements io.reactivex.functions.Function {
   public static final ChargeCardsStateMapper INSTANCE = new ChargeCardsStateMapper<>();

   @Override
   public Object apply(Object o) {
      ChargeCards chargeCards = (ChargeCards) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargeCards, "chargeCards");
      if (chargeCards instanceof ChargeCards.ChargeCard) {
         ChargeCards.ChargeCard loaded = (ChargeCards.ChargeCard) chargeCards;
         if (!loaded.cards.isEmpty()) {
            if (loaded.cards.size() == 1) {
               String number = kotlin.collections.CollectionsKt.first(loaded.cards).number;
               // A single card with a null number throws here instead of reaching SingleCard.
               kotlin.jvm.internal.Intrinsics.checkNotNull(number);
               return new AlertViewModel.AlertState.SingleCard(number);
            }
            return AlertViewModel.AlertState.MultipleCards.INSTANCE;
         }
      }

      return AlertViewModel.AlertState.NoCards.INSTANCE;
   }
}
