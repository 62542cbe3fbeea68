/*
 * Exposes the HcMoreBinding held by a BindingHolder as a Provider. It returns that same object on
 * each call and throws NullPointerException if it is null.
 */
package app.session.inject;

import app.ui.bindings.HcMoreBinding;

import javax.inject.Provider;

public final class BindingFieldProvider
  implements Provider {
  
  public final BindingHolder holder;
  
  @Override
  public Object get() {
    HcMoreBinding hcMoreBinding = holder.binding;
    if (hcMoreBinding != null) {
      return hcMoreBinding;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public BindingFieldProvider(BindingHolder holder) {
    this.holder = holder;
  }
}
