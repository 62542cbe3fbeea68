/*
 * Creates a new ReactiveLocationProvider from the injected Context on every get(), so each caller
 * gets its own instance; nothing is cached or null-checked.
 */
package app.di.factory;

import android.content.Context;

import javax.inject.Provider;

public final class ContextInterceptorFactory implements Provider {
  public final Provider<Context> contextProvider;

  public ContextInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new pl.charmas.android.reactivelocation2.ReactiveLocationProvider(context);
  }
}
