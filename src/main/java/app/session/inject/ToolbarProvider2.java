package app.session.inject;

import app.ui.bindings.ToolbarBinding;

import javax.inject.Provider;

/**
 * Supplies the ToolbarBinding from a NearbyHolder's NearbyBinding, the same object each call. It
 * throws NullPointerException if the toolbar field is null.
 */
public final class ToolbarProvider2
  implements Provider {
  
  public final NearbyHolder holder;
  
  @Override
  public Object get() {
    ToolbarBinding toolbarBinding = holder.binding.toolbar;
    if (toolbarBinding != null) {
      return toolbarBinding;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ToolbarProvider2(NearbyHolder holder) {
    this.holder = holder;
  }
}
