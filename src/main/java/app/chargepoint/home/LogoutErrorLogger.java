/*
 * Error callback for HcMoreViewModel.logout. It rejects a null throwable and, when the owner's
 * logging flag is set, logs "logout error" with the throwable under the owner's tag. It neither
 * rethrows nor touches the connection.
 */
package app.chargepoint.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {

    @Override
    public Unit invoke(Throwable p1) {
        Throwable it = (Throwable) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        HcMoreViewModel owner = this.owner;
        if (owner.loggingEnabled) {
            owner.logger.logDebugFormatted(owner.tag, "logout error", it);
        }
        return Unit.INSTANCE;
    }

      public LogoutErrorLogger(HcMoreViewModel owner) {
          super(1);
          this.owner = owner;
      }

      public final HcMoreViewModel owner;
  }
