/*
 * Supplies a new ChargingSetupView on each get() call. The activity and hub binding are passed in
 * directly, and the two dialog sources are passed as lazies.
 */
package app.chargepoint.section;

import android.app.Activity;

import javax.inject.Provider;

import app.ui.bindings.ChargeHubBinding;
import app.ui.dialog.InfoDialogSourceImpl;
import app.ui.dialog.SupportCallHandler;
import dagger.internal.DoubleCheck;

public final class ChargingSetupFactory implements Provider<ChargingSetupView> {
  public final Provider<Activity> activityProvider;

  public final Provider<ChargeHubBinding> bindingProvider;

  public final Provider<SupportCallHandler> processingProvider;

  public final Provider<InfoDialogSourceImpl> stoppedProvider;

  public ChargingSetupFactory(
      Provider<Activity> activityProvider,
      Provider<ChargeHubBinding> bindingProvider,
      Provider<SupportCallHandler> processingProvider,
      Provider<InfoDialogSourceImpl> stoppedProvider) {
    this.activityProvider = activityProvider;
    this.bindingProvider = bindingProvider;
    this.processingProvider = processingProvider;
    this.stoppedProvider = stoppedProvider;
  }

  @Override
  public ChargingSetupView get() {
    // Argument order must match the ChargingSetupView constructor: activity, binding, the
    // confirm-dialog lazy, then the info-dialog lazy. Each lazy resolves its provider once, on its
    // first get(), and reuses that instance afterwards.
    return new ChargingSetupView(
        activityProvider.get(), bindingProvider.get(), DoubleCheck.lazy(processingProvider), DoubleCheck.lazy(stoppedProvider));
  }
}
