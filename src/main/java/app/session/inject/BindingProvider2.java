/*
 * Supplies the screen binding nested in a FavouritesHolder's FavouritesBinding. A null screen
 * field throws NullPointerException, and a null binding throws when it is dereferenced.
 */
package app.session.inject;

import app.ui.bindings.ScreenBinding;

import javax.inject.Provider;

public final class BindingProvider2
  implements Provider {
  
  public final FavouritesHolder holder;
  
  @Override
  public Object get() {
    ScreenBinding screenBinding = holder.binding.screen;
    if (screenBinding != null) {
      return screenBinding;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public BindingProvider2(FavouritesHolder holder) {
    this.holder = holder;
  }
}
