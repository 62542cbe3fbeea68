/*
 * Supplies the constant 10 as a boxed Long through one shared instance.
 */
package app.di.relay;

import javax.inject.Provider;

public final class DefaultIntervalFactory implements Provider {
  public static final DefaultIntervalFactory INSTANCE = new DefaultIntervalFactory();

  @Override
  public Object get() {
    return 10L;
  }
}
