/*
 * Delegates to an injected Provider of SessionView on each get(). A non-null view is returned
 * unchanged and a null view throws NullPointerException.
 */
package app.session.inject;

import app.chargepoint.section.SessionView;

import javax.inject.Provider;

public final class SessionProvider
  implements Provider {
  
  public final Provider<SessionView> provider;


  @Override
  public Object get() {
    SessionView sessionView = provider.get();
    if (sessionView != null) {
      return sessionView;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }

  public SessionProvider(Provider<SessionView> provider) {
    this.provider = provider;
  }
}
