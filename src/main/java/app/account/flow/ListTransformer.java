/*
 * Maps each emitted list through the presenter's favoritesMapper and emits what it returns. A null
 * list throws before mapping.
 */
package app.account.flow;

import java.util.List;

public final class ListTransformer<T, R> implements io.reactivex.functions.Function {
   public final LocationsPresenter presenter;

   public ListTransformer(LocationsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public Object apply(Object o) {
      List list = (List) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
      return this.presenter.favoritesMapper.map(list);
   }
}
