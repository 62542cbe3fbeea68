/*
 * Supplies the screen binding from a NearbyHolder's NearbyBinding, the same object each call. It
 * throws NullPointerException if that field is null.
 */
package app.session.inject;

import app.ui.bindings.ScreenBinding;

import javax.inject.Provider;

public final class RelayFieldProvider
  implements Provider {
  
  public final NearbyHolder holder;
  
  @Override
  public Object get() {
    ScreenBinding screenBinding = holder.binding.screen;
    if (screenBinding != null) {
      return screenBinding;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public RelayFieldProvider(NearbyHolder holder) {
    this.holder = holder;
  }
}
