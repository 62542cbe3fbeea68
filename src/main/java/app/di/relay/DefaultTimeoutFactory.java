/*
 * Supplies a new Seconds of 60 on each get(), through one shared factory instance.
 */
package app.di.relay;

import app.model.Seconds;

import javax.inject.Provider;

public final class DefaultTimeoutFactory implements Provider {
  public static final DefaultTimeoutFactory INSTANCE = new DefaultTimeoutFactory();

  @Override
  public Object get() {
    return new Seconds(60L);
  }
}
