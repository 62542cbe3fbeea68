/*
 * Forwards each get() to an injected Provider of HubItem and returns the item, or throws
 * NullPointerException when the item is null.
 */
package app.session.inject;

import app.hub.HubItem;

import javax.inject.Provider;

public final class HubProvider
  implements Provider {
  
  public final Provider<HubItem> provider;
  
  @Override
  public Object get() {
    HubItem hubItem = provider.get();
    if (hubItem != null) {
      return hubItem;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public HubProvider(Provider<HubItem> provider) {
    this.provider = provider;
  }
}
