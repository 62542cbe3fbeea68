/*
 * Wraps an injected Provider of FilterButtonPresenter. Each get() asks it afresh, so whether
 * instances are shared depends on that provider, and a null result throws NullPointerException.
 */
package app.session.inject;

import app.chargepoint.section.FilterButtonPresenter;

import javax.inject.Provider;

public final class ChargeStationProvider
  implements Provider {
  
  public final Provider<FilterButtonPresenter> provider;
  
  @Override
  public Object get() {
    FilterButtonPresenter filterButtonPresenter = provider.get();
    if (filterButtonPresenter != null) {
      return filterButtonPresenter;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ChargeStationProvider(Provider<FilterButtonPresenter> provider) {
    this.provider = provider;
  }
}
