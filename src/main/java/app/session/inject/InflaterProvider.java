/*
 * Turns the ListView from an injected provider into a HolderInflater through
 * ListViewExtKt.inflater and supplies it. A null inflater throws NullPointerException.
 */
package app.session.inject;

import com.brinobex.presentation.mobile.recycler.HolderInflater;
import com.brinobex.presentation.mobile.widget.v2.ListView;
import com.brinobex.presentation.mobile.widget.v2.ListViewExtKt;

import javax.inject.Provider;

public final class InflaterProvider
  implements Provider {
  
  public final Provider<ListView> provider;
  
  @Override
  public Object get() {
    // A ListView is requested on every call, so each inflater is built from whatever view the
    // provider returns at that moment.
    HolderInflater holderInflater = ListViewExtKt.inflater(provider.get());
    if (holderInflater != null) {
      return holderInflater;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public InflaterProvider(Provider<ListView> provider) {
    this.provider = provider;
  }
}
