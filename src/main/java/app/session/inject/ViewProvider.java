/*
 * Returns the View held by a ViewWrapper on each call, throwing NullPointerException if it is
 * null.
 */
package app.session.inject;

import android.view.View;

import javax.inject.Provider;

public final class ViewProvider
  implements Provider {
  
  public final ViewWrapper holder;
  
  @Override
  public Object get() {
    View view = holder.view;
    if (view != null) {
      return view;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ViewProvider(ViewWrapper holder) {
    this.holder = holder;
  }
}
