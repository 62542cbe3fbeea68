/*
 * Drives a ChargePointScreen through a runtime permission step. bind attaches the view and
 * requests the permission with 3, the view's report model and its refresh stream subscribed on ui.
 * It runs the request on worker, checks the result through PermissionKeyMapper and hands it to
 * PermissionGrantedHandler on ui. unbind dismisses the screen before the base unbind disposes
 * subscriptions and drops the view.
 */
package app.scan.permission;

import app.charging.flow.Presenter;
import app.domain.usecase.PermissionChecker;
import app.domain.usecase.PermissionRequester;
import app.feedback.reports.ChargePointScreen;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class PermissionPresenter extends BasePresenter implements Presenter {
  public final PermissionChecker checkPermission;
  public final PermissionRequester obtainPermission;
  public final Scheduler worker;
  public final Scheduler ui;

  public PermissionPresenter(PermissionChecker checkPermission, PermissionRequester obtainPermission, Scheduler worker, Scheduler ui) {
    super();
    this.checkPermission = checkPermission;
    this.obtainPermission = obtainPermission;
    this.worker = worker;
    this.ui = ui;
  }

  @Override
  public void bind(Object o) {
    ChargePointScreen view = (ChargePointScreen) o;
    // The view must be set before subscribing, since the handler reads presenter.view.
    attachView(view);
    // requests the permission, checks the result and delivers it on the ui scheduler
    io.reactivex.Single permission = obtainPermission.invoke(3, view.getReportModel(), view.observeRefresh().subscribeOn(ui)).subscribeOn(worker).flatMap(new PermissionKeyMapper<>(this)).observeOn(ui);
    Disposable disposable = app.ext.SubscribeBy.single(permission, new PermissionGrantedHandler(this), null);
    io.reactivex.disposables.CompositeDisposable whileViewAlive = destroyDisposables;
    io.reactivex.rxkotlin.DisposableKt.addTo(disposable, whileViewAlive);
  }

  @Override
  public void unbind() {
    ((ChargePointScreen) view).dismiss();
    super.unbind();
  }
}
