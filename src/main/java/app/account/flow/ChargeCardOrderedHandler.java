/*
 * Records a labeled analytics event through the registrar when a token registration is cancelled
 * for a card ordered in the app. A false flag records nothing.
 */
package app.account.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChargeCardOrderedHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   public final ChargeCardsRegistrar registrar;

   @Override
   public Object invoke(Object o) {
      Boolean hasOrderInApp = (Boolean) o;
      // A null flag throws here, before it is unboxed in the check below.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hasOrderInApp, "hasOrderInApp");
      if (hasOrderInApp) {
         this.registrar.analytics.trackLabeledEvent("charge_card_activation", "register_token_cancel", "ordered_in_app");
      }

      return Unit.INSTANCE;
   }

   public ChargeCardOrderedHandler(ChargeCardsRegistrar registrar) {
      super(1);
      this.registrar = registrar;
   }
}
