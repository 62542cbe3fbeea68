/*
 * Records the token registration success event through the registrar's analytics. The event is
 * labeled as ordered in the app when the flag is true and left unlabeled otherwise.
 */
package app.account.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TokenRegisteredHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   public final ChargeCardsRegistrar registrar;

   @Override
   public Object invoke(Object o) {
      Boolean hasOrderInApp = (Boolean) o;
      // A null flag throws here, so no event is recorded for it.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hasOrderInApp, "hasOrderInApp");
      if (hasOrderInApp) {
         this.registrar.analytics.trackLabeledEvent("charge_card_activation", "register_token_success", "ordered_in_app");
      } else {
         this.registrar.analytics.trackEvent("charge_card_activation", "register_token_success");
      }

      return Unit.INSTANCE;
   }

   public TokenRegisteredHandler(ChargeCardsRegistrar registrar) {
      super(1);
      this.registrar = registrar;
   }
}
