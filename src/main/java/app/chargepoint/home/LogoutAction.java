package app.chargepoint.home;

import app.ext.AppExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion callback for HcMoreViewModel.logout. It first calls refreshWithDefaults on the
 * owner's connection state with false and true. Then it logs "logout" under the owner's tag, only
 * if logging was enabled when the owner was built.
 */
public final class LogoutAction extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        AppExtensionsKt.refreshWithDefaults(this.owner.connection, false, true, 1, null);
        HcMoreViewModel owner = this.owner;
        if (owner.loggingEnabled) {
            owner.logger.logDebug(owner.tag, "logout");
        }
        return Unit.INSTANCE;
    }

      public LogoutAction(HcMoreViewModel owner) {
          super(0);
          this.owner = owner;
      }

      public final HcMoreViewModel owner;
  }
