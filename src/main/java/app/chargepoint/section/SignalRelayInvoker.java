/*
 * Kotlin one-argument function that, when invoked with Unit, emits Unit on the view model's
 * reportRelay and returns that same Unit, so each call becomes one signal to the relay's
 * subscribers.
 */
package app.chargepoint.section;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignalRelayInvoker extends Lambda implements Function1 {
   public final ModelDetailViewImpl viewModel;

   @Override
   public Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((Unit) it,
          "it");
      PublishRelay<Unit> relay = this.viewModel.reportRelay;
      Unit unit = Unit.INSTANCE;
      relay.accept(unit);
      return unit;
   }

   public SignalRelayInvoker(ModelDetailViewImpl viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

}
