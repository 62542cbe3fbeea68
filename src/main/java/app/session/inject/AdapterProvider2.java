/*
 * Supplies the AdapterModel held by an AdapterHolder and returns that same instance on each call.
 */
package app.session.inject;

import app.account.onboarding.AdapterModel;

import javax.inject.Provider;

public final class AdapterProvider2
  implements Provider {
  
  public final AdapterHolder holder;
  
  @Override
  public Object get() {
    AdapterModel adapterModel = holder.adapter;
    // A null adapter is not passed on: it ends in a NullPointerException.
    if (adapterModel != null) {
      return adapterModel;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public AdapterProvider2(AdapterHolder holder) {
    this.holder = holder;
  }
}
