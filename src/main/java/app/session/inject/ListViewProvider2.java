/*
 * Supplies the ListView in the listView field of a RecentViewHolder's binding, the same instance
 * each time. It throws NullPointerException if that field is null.
 */
package app.session.inject;

import com.brinobex.presentation.mobile.widget.v2.ListView;

import javax.inject.Provider;

public final class ListViewProvider2
  implements Provider {
  
  public final RecentViewHolder component;
  
  @Override
  public Object get() {
    ListView listView = component.binding.listView;
    if (listView != null) {
      return listView;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ListViewProvider2(RecentViewHolder component) {
    this.component = component;
  }
}
