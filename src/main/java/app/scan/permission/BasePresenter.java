/*
 * Presenter base that holds the bound view and two disposable groups: stop clears stopDisposables,
 * and unbind clears destroyDisposables and then drops the view; attachView rejects null.
 */
package app.scan.permission;

import app.charging.flow.Presenter;
import app.feedback.reports.BaseView2;

import java.util.Objects;

@Deprecated
public class BasePresenter<VIEW extends BaseView2> implements Presenter<VIEW> {
  public final io.reactivex.disposables.CompositeDisposable destroyDisposables = new io.reactivex.disposables.CompositeDisposable();
  public final io.reactivex.disposables.CompositeDisposable stopDisposables = new io.reactivex.disposables.CompositeDisposable();
  public VIEW view;

  @Override
  public void stop() {
    // A disposed CompositeDisposable disposes at once anything added to it later.
    stopDisposables.dispose();
  }

  @Override
  public void unbind() {
    destroyDisposables.dispose();
    view = null;
  }

  public void attachView(VIEW view) {
    this.view = Objects.requireNonNull(view, "view must not be null");
  }
}
