/*
 * Returns whatever invoke() on the provided SessionEventSource yields; it is recomputed on every
 * get() and passed on without a null check.
 */
package app.di.relay;

import app.usecase.SessionEventSource;

import javax.inject.Provider;

public final class SessionEventSourceFactory implements Provider {
  public final Provider<SessionEventSource> sessionEventSourceProvider;

  public SessionEventSourceFactory(Provider<SessionEventSource> sessionEventSourceProvider) {
    this.sessionEventSourceProvider = sessionEventSourceProvider;
  }

  @Override
  public Object get() {
    return sessionEventSourceProvider.get().invoke();
  }
}
