package app.chargepoint.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t1.m.b.i;
import kotlin.jvm.internal.Lambda;

/**
 * Logs a fixed text when deleting fails. The throwable itself never reaches the logger.
 */
public final class DeleteErrorLogger extends j implements Function1<Throwable, Unit> {

    @Override
    public Object invoke(Object p1) {
        i.d((Throwable) p1, "it");
        HcChargeTokensViewModel owner = this.owner;
        // Writes a log entry only when the owner's debug flag is set; otherwise the error is
        // dropped.
        if (owner.debug) {
            owner.logger.d(owner.tag, "error to delete");
        }
        return Unit.a;
    }

      public DeleteErrorLogger(HcChargeTokensViewModel owner) {
          super(1);
          this.owner = owner;
      }

      public final HcChargeTokensViewModel owner;
  }
