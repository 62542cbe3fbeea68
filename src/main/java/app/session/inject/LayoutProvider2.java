/*
 * Supplies the ListLayout in the layout field of a FavouritesHolder's FavouritesBinding, the same
 * object each call. It throws NullPointerException if that field is null.
 */
package app.session.inject;

import com.brinobex.presentation.mobile.widget.ListLayout;

import javax.inject.Provider;

public final class LayoutProvider2
  implements Provider {
  
  public final FavouritesHolder holder;
  
  @Override
  public Object get() {
    ListLayout listLayout = holder.binding.layout;
    if (listLayout != null) {
      return listLayout;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public LayoutProvider2(FavouritesHolder holder) {
    this.holder = holder;
  }
}
