/*
 * Passes through the TelemetryGroup from an injected provider, asking it again on each get(). A
 * null result throws NullPointerException instead of being returned.
 */
package app.session.inject;

import app.scan.permission.TelemetryGroup;

import javax.inject.Provider;

public final class GroupProvider
  implements Provider {
  
  public final Provider<TelemetryGroup> provider;

  @Override
  public Object get() {
    TelemetryGroup telemetryGroup = provider.get();
    if (telemetryGroup != null) {
      return telemetryGroup;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public GroupProvider(Provider<TelemetryGroup> provider) {
    this.provider = provider;
  }
}
