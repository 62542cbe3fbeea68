/*
 * Supplies the RecyclerView from the recyclerView field of an AdapterHolder's AdapterBinding. It
 * throws NullPointerException if that field is null, or on dereference if the binding is null.
 */
package app.session.inject;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

public final class RecyclerViewProvider
  implements Provider {
  
  public final AdapterHolder holder;
  
  @Override
  public Object get() {
    RecyclerView recyclerView = holder.binding.recyclerView;
    if (recyclerView != null) {
      return recyclerView;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public RecyclerViewProvider(AdapterHolder holder) {
    this.holder = holder;
  }
}
