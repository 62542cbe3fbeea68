/*
 * Records a favorites reorder analytics event through the presenter for each emitted list, without
 * reading the list's contents.
 */
package app.account.flow;

import java.util.List;

public final class FavoritesReorderConsumer<T> implements io.reactivex.functions.Consumer {
   public final LocationsPresenter presenter;

   public FavoritesReorderConsumer(LocationsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object o) {
      List list = (List) o;
      this.presenter.analytics.trackEvent("favorites", "reorder");
   }
}
