package app.session.inject;

import android.widget.TextView;

import javax.inject.Provider;

/**
 * Supplies the title TextView from the header of a FavouritesHolder's FavouritesBinding, the same
 * view each call. It throws NullPointerException if the title is null.
 */
public final class TextViewProvider
  implements Provider {
  
  public final FavouritesHolder holder;
  
  @Override
  public Object get() {
    TextView textView = holder.binding.header.title;
    if (textView != null) {
      return textView;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public TextViewProvider(FavouritesHolder holder) {
    this.holder = holder;
  }
}
