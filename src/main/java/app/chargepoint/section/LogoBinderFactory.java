/*
 * Provider that builds a new LogoBinder on every get, around the ScreenBinding returned by its own
 * provider.
 */
package app.chargepoint.section;

import app.ui.bindings.ScreenBinding;

import javax.inject.Provider;

public final class LogoBinderFactory implements Provider<LogoBinder> {

  public final Provider<ScreenBinding> bindingProvider;

  @Override
  public LogoBinder get() {
    return new LogoBinder(bindingProvider.get());
  }

  public LogoBinderFactory(Provider<ScreenBinding> bindingProvider) {

    this.bindingProvider = bindingProvider;
  }
}
