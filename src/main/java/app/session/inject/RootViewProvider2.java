/*
 * Returns the root View held by a RootViewWrapper on each call, throwing NullPointerException if
 * it is null.
 */
package app.session.inject;

import android.view.View;

import javax.inject.Provider;

public final class RootViewProvider2
  implements Provider {
  
  public final RootViewWrapper holder;
  
  @Override
  public Object get() {
    View view = holder.root;
    if (view != null) {
      return view;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public RootViewProvider2(RootViewWrapper holder) {
    this.holder = holder;
  }
}
