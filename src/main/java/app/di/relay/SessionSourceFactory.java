/*
 * Returns the value of invoke() on the provided SessionSource, recomputed on each get(), with no
 * null check on the result.
 */
package app.di.relay;

import app.usecase.SessionSource;

import javax.inject.Provider;

public final class SessionSourceFactory implements Provider {
  public final Provider<SessionSource> sessionSourceProvider;

  public SessionSourceFactory(Provider<SessionSource> sessionSourceProvider) {
    this.sessionSourceProvider = sessionSourceProvider;
  }

  @Override
  public Object get() {
    return sessionSourceProvider.get().invoke();
  }
}
