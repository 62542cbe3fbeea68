/*
 * Passes a bounds change only when its zoom is at or above the presenter's minZoom, which is read
 * on every test. For example, a minZoom of 10 lets zoom 10 through and drops zoom 9.
 */
package app.account.flow;

import app.map.bounds.BoundsChanged;

public final class ZoomThresholdPredicate<T> implements io.reactivex.functions.Predicate {
   public final MapPresenter presenter;

   public ZoomThresholdPredicate(MapPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public boolean test(Object o) {
      BoundsChanged event = (BoundsChanged) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
      return event.zoom >= this.presenter.minZoom;
   }
}
