/*
 * Supplies the ListLayout from the listLayout field of a NearbyHolder's NearbyBinding, the same
 * object each time. It throws NullPointerException if that field is null.
 */
package app.session.inject;

import com.brinobex.presentation.mobile.widget.ListLayout;

import javax.inject.Provider;

public final class ChargeLayoutProvider
  implements Provider {
  
  public final NearbyHolder holder;
  
  @Override
  public Object get() {
    ListLayout listLayout = holder.binding.listLayout;
    if (listLayout != null) {
      return listLayout;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ChargeLayoutProvider(NearbyHolder holder) {
    this.holder = holder;
  }
}
