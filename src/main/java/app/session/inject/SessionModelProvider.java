/*
 * Calls an injected Provider of LogoBinder on each get() and returns the binder, or throws
 * NullPointerException if it is null.
 */
package app.session.inject;

import app.chargepoint.section.LogoBinder;

import javax.inject.Provider;

public final class SessionModelProvider
  implements Provider {

  public final Provider<LogoBinder> provider;
  
  @Override
  public Object get() {
    LogoBinder logoBinder = provider.get();
    if (logoBinder != null) {
      return logoBinder;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public SessionModelProvider(Provider<LogoBinder> provider) {
    this.provider = provider;
  }
}
