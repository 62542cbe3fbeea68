/*
 * Kotlin one-argument callback that casts each emitted value to a Barcode and asks the presenter's
 * current view, as a ChargePointScreen, to show the report for it; it returns Unit.
 */
package app.scan.permission;

import app.feedback.reports.ChargePointScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BarcodeDetectedConsumer extends Lambda implements Function1 {
  public final PermissionPresenter presenter;

  public BarcodeDetectedConsumer(PermissionPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public Object invoke(Object o) {
    com.google.android.gms.vision.barcode.Barcode barcode = (com.google.android.gms.vision.barcode.Barcode) o;
    ((ChargePointScreen) presenter.view).showReport(barcode);
    return Unit.INSTANCE;
  }
}
