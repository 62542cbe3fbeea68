/*
 * Supplies the screen binding from a ContentHolder's ContentBinding, the same object each call. It
 * throws NullPointerException if screen is null or, on dereference, if the binding is null.
 */
package app.session.inject;

import app.ui.bindings.ScreenBinding;

import javax.inject.Provider;

public final class ContentRelayProvider
  implements Provider {
  
  public final ContentHolder holder;
  
  @Override
  public Object get() {
    ScreenBinding screenBinding = holder.binding.screen;
    if (screenBinding != null) {
      return screenBinding;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ContentRelayProvider(ContentHolder holder) {
    this.holder = holder;
  }
}
