/*
 * Each time it receives a Disposable, it pushes Unit into the presenter's loadingEvents start sink
 * to signal that loading began. The Disposable itself is not used.
 */
package app.account.flow;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public final class LoadingStartConsumer<T> implements io.reactivex.functions.Consumer {
   public final LoadingPresenter presenter;

   public LoadingStartConsumer(LoadingPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object o) {
      Disposable disposable = (Disposable) o;
      this.presenter.loadingEvents.start.accept(Unit.INSTANCE);
   }
}
