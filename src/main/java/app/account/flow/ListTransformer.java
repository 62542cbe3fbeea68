package app.account.flow;

import java.util.List;

public final class ListTransformer<T, R> implements r1.c.h0.k {
   public final LocationsPresenter presenter;

   public ListTransformer(LocationsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public Object apply(Object o) {
      List list = (List) o;
      t1.m.b.i.d(list, "it");
      // The list is passed on as is; all conversion happens in favoritesMapper.
      return this.presenter.favoritesMapper.map(list);
   }
}
