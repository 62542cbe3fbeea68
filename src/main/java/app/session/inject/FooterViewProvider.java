/*
 * Supplies the footerView reached through a RecentViewHolder's binding field, the same View on
 * each call. It throws NullPointerException if that view is null.
 */
package app.session.inject;

import android.view.View;

import javax.inject.Provider;

public final class FooterViewProvider
  implements Provider {
  
  public final RecentViewHolder component;
  
  @Override
  public Object get() {
    View view = component.binding.footerView;
    if (view != null) {
      return view;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public FooterViewProvider(RecentViewHolder component) {
    this.component = component;
  }
}
