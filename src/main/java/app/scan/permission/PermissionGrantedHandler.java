/*
 * Handles the permission result. When it is granted, the handler sets the screen's flags, shows
 * loading and waits for the first detected barcode, which BarcodeDetectedConsumer then shows. When
 * it is denied, the handler hides loading.
 */
package app.scan.permission;

import app.feedback.reports.ChargePointScreen;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionGrantedHandler extends Lambda implements Function1 {
  public final PermissionPresenter presenter;

  public PermissionGrantedHandler(PermissionPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public Object invoke(Object o) {
    Boolean granted = (Boolean) o;
    PermissionPresenter presenter = this.presenter;
    if (granted) {
      ((ChargePointScreen) presenter.view).setFlags(true, false);
      ((ChargePointScreen) presenter.view).showLoading();
      // only the first detected barcode is handled
      io.reactivex.Single<com.google.android.gms.vision.barcode.Barcode> firstBarcode = ((ChargePointScreen) presenter.view).getBarcodeDetected().firstOrError();
      // If the barcode stream completes with no item, firstOrError emits an error instead of a
      // barcode.
      Disposable disposable = app.ext.SubscribeBy.single(firstBarcode, new BarcodeDetectedConsumer(presenter), null);
      io.reactivex.disposables.CompositeDisposable whileViewAlive = presenter.destroyDisposables;
      // Tied to destroyDisposables, so the wait ends on unbind, not on stop.
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, whileViewAlive);
    } else {
      ((ChargePointScreen) presenter.view).hideLoading();
    }
    return Unit.INSTANCE;
  }
}
