/*
 * Unwraps an Optional result for the held SessionCardView's showSession. A Some passes its value
 * cast to RowMarker, and the None singleton passes null. Any other value leaves the view
 * untouched.
 */
package app.account.flow;

import app.ui.items.RowMarker;
import app.chargepoint.section.SessionCardView;
import app.util.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionPresenter extends kotlin.jvm.internal.Lambda implements Function1 {
   public final SessionCardView presenter;

   @Override
   public Object invoke(Object o) {
      Optional result = (Optional) o;
      if (result instanceof Optional.Some) {
         this.presenter.showSession((RowMarker) ((Optional.Some) result).value);
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, Optional.None.INSTANCE)) {
         this.presenter.showSession(null);
      }

      return Unit.INSTANCE;
   }

   public ActionPresenter(SessionCardView presenter) {
      // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
      super(1);
      this.presenter = presenter;
   }
}
