/*
 * Callback that takes a Throwable and rejects null. When the owner's debug flag is on, it logs the
 * fixed text "error to delete" under the owner's tag. The throwable's own details are not logged.
 */
package app.chargepoint.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {

    @Override
    public Unit invoke(Throwable p1) {
        Intrinsics.checkNotNullParameter((Throwable) p1, "it");
        HcChargeTokensViewModel owner = this.owner;
        if (owner.debug) {
            owner.logger.logDebug(owner.tag, "error to delete");
        }
        return Unit.INSTANCE;
    }

      public DeleteErrorLogger(HcChargeTokensViewModel owner) {
          super(1);
          this.owner = owner;
      }

      public final HcChargeTokensViewModel owner;
  }
