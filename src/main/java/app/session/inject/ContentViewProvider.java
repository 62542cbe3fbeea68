/*
 * Returns the View held by a ContentViewWrapper on each call. The explicit null check backs the
 * wrapper's own null rejection in its constructor.
 */
package app.session.inject;

import android.view.View;

import javax.inject.Provider;

public final class ContentViewProvider
  implements Provider {
  
  public final ContentViewWrapper holder;
  
  @Override
  public Object get() {
    View view = holder.view;
    if (view != null) {
      return view;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ContentViewProvider(ContentViewWrapper holder) {
    this.holder = holder;
  }
}
