/*
 * Forwards to an injected Provider of QueryResult, calling it again on each get(). A null result
 * throws NullPointerException instead of being returned.
 */
package app.session.inject;

import app.util.map.query.QueryResult;

import javax.inject.Provider;

public final class CatalogQueryProvider
  implements Provider {
  
  public final Provider<QueryResult> provider;

  @Override
  public Object get() {
    QueryResult queryResult = provider.get();
    if (queryResult != null) {
      return queryResult;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public CatalogQueryProvider(Provider<QueryResult> provider) {
    this.provider = provider;
  }
}
