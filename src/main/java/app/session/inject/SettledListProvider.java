/*
 * Finds the ListView with id settled_session_list inside the current view of the fragment held by
 * a SettledSessionHolder, on each get().
 */
package app.session.inject;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.v2.ListView;

import javax.inject.Provider;

public final class SettledListProvider
  implements Provider {
  
  public final SettledSessionHolder holder;
  
  @Override
  public Object get() {
    // getView() is read at call time, so this works only once the fragment has a view. A null view
    // throws before the explicit check runs.
    ListView view = (ListView) holder.fragment.getView().findViewById(R.id.settled_session_list);
    if (view != null) {
      return view;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public SettledListProvider(SettledSessionHolder holder) {
    this.holder = holder;
  }
}
