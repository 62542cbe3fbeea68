/*
 * Wraps an injected Provider of ListViewPresenter. Every get() asks it again, so instance sharing
 * depends on that provider, and a null presenter throws NullPointerException.
 */
package app.session.inject;

import app.chargepoint.section.ListViewPresenter;

import javax.inject.Provider;

public final class SessionLayoutProvider
  implements Provider {
  
  public final Provider<ListViewPresenter> provider;

  @Override
  public Object get() {
    ListViewPresenter listViewPresenter = provider.get();
    if (listViewPresenter != null) {
      return listViewPresenter;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public SessionLayoutProvider(Provider<ListViewPresenter> provider) {
    this.provider = provider;
  }
}
