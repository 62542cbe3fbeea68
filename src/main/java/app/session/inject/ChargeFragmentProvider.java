/*
 * Supplies the ChargeCardListFragment stored in a ChargeCardHolder and returns the same instance
 * on every call.
 */
package app.session.inject;

import com.brinobex.presentation.mobile.fragment.ChargeCardListFragment;

import javax.inject.Provider;

public final class ChargeFragmentProvider
  implements Provider {
  
  public final ChargeCardHolder holder;
  
  @Override
  public Object get() {
    ChargeCardListFragment chargeCardListFragment = holder.fragment;
    // A null fragment throws NullPointerException here, though ChargeCardHolder's constructor
    // would already have failed when it called getView() on null.
    if (chargeCardListFragment != null) {
      return chargeCardListFragment;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ChargeFragmentProvider(ChargeCardHolder holder) {
    this.holder = holder;
  }
}
