/*
 * Calls an injected Provider of ItemModel on each get() and returns the model, or throws
 * NullPointerException if the model is null.
 */
package app.session.inject;

import app.hub.ItemModel;

import javax.inject.Provider;

public final class ItemProvider2
  implements Provider {
  
  public final Provider<ItemModel> provider;
  
  @Override
  public Object get() {
    ItemModel itemModel = provider.get();
    if (itemModel != null) {
      return itemModel;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ItemProvider2(Provider<ItemModel> provider) {
    this.provider = provider;
  }
}
